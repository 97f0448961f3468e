// Stand-in for AndroidX Navigation UI's drawer listener: a tapped item navigates to the destination of its id.
package navui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import navigation.NavigationController;

public final class NavItemListener implements NavigationView.OnNavigationItemSelectedListener {
    private final NavigationController controller;

    /**
     * The view is ignored, so a tapped item never closes the drawer as it does in AndroidX.
     */
    public NavItemListener(NavigationController controller, NavigationView navigationView) {
        this.controller = controller;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try {
            controller.navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
