// Stand-in for AndroidX Navigation UI's action-bar listener: Up below the top level, the drawer indicator on it.
package navui;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import navhelper.NavMatcher;

import navigation.Destination;
import navigation.NavigationController;

public final class ActionBarUpdater implements NavigationController.DestinationListener {
    private final Activity activity;
    private final AppBarConfig config;

    public ActionBarUpdater(Activity activity, AppBarConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, Destination destination, Bundle arguments) {
        ActionBar actionBar = activity.getActionBar();
        boolean topLevel = NavMatcher.matchesDestinations(destination, config.topLevelDestinations);
        // A null indicator is the theme's Up arrow
        actionBar.setHomeAsUpIndicator(null);
        // Unlike AndroidX, the drawer's menu icon is never shown at the top level, and the title
        // is never set from the destination's label.
        actionBar.setDisplayHomeAsUpEnabled(!topLevel || config.openableLayout != null);
    }
}
