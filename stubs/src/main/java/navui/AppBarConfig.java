// Stand-in for AndroidX Navigation UI's AppBarConfiguration: the top-level destinations and the drawer.
package navui;

import openable.Openable;

import java.util.Set;

public final class AppBarConfig {
    public final Set<Integer> topLevelDestinations;
    public final Openable openableLayout;

    public AppBarConfig(Set<Integer> topLevelDestinations, Openable openableLayout) {
        this.topLevelDestinations = topLevelDestinations;
        this.openableLayout = openableLayout;
    }
}
