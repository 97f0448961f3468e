/*
 * Holds the app bar's toolbar view as a final reference set at construction.
 */
package binding;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of app_bar_main: its toolbar.
 */
public final class AppBarMainBinding {
    public final Toolbar toolbar;

    public AppBarMainBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
