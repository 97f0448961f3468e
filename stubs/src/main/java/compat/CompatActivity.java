// Stand-in for AppCompat's AppCompatActivity: the toolbar as action bar, Up through onSupportNavigateUp, and the default night mode in its configuration.
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public class CompatActivity extends Activity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only modes 1 and 2 override the configuration here; AppCompat also applies its other
        // modes, such as following battery saver.
        int mode = CompatDelegate.defaultNightMode;
        if (mode == 1 || mode == 2) {
            Configuration override = new Configuration();
            override.uiMode = mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompatDelegate.liveActivities.add(this);
    }

    @Override
    protected void onDestroy() {
        CompatDelegate.liveActivities.remove(this);
        super.onDestroy();
    }

    public CompatDelegate getDelegate() {
        // Each call gives a new delegate here, unlike AppCompatActivity, which keeps one per
        // activity.
        return new CompatDelegate(this);
    }

    public SupportActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new SupportActionBar();
    }

    /** The toolbar's Up arrives here; without an override it goes to the parent activity. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public final class SupportActionBar {
        public void hideTitle() {
            getActionBar().setDisplayShowTitleEnabled(false);
        }
    }
}
