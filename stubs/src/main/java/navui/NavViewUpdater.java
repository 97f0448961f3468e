// Stand-in for AndroidX Navigation UI's NavigationView listener: checks the menu item of the current destination.
package navui;

import android.os.Bundle;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import navhelper.NavMatcher;

import navigation.Destination;
import navigation.NavigationController;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class NavViewUpdater implements NavigationController.DestinationListener {
    private final WeakReference<NavigationView> viewReference;

    public NavViewUpdater(WeakReference<NavigationView> viewReference, NavigationController controller) {
        this.viewReference = viewReference;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, Destination destination, Bundle arguments) {
        NavigationView view = viewReference.get();
        if (view == null) {
            // AndroidX also removes this listener from the controller once the view is gone; this
            // stub ignores the controller and stays registered.
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(NavMatcher.matchesDestinations(destination, Set.of(menu.getItem(i).getItemId())));
        }
    }
}
