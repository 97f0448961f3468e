// Stand-in for AppCompat's AppCompatDelegate: the toolbar as action bar and the app-wide night mode.
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toolbar;

import java.util.HashSet;
import java.util.Set;

public final class CompatDelegate {
    /** -1 follows the system, 1 is day, 2 is night. */
    public static int defaultNightMode = -1;
    static final Set<CompatActivity> liveActivities = new HashSet<>();
    private final Activity activity;

    CompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    /** A change recreates, once the current step is done, each live activity whose night setting differs. */
    public static void setDefaultNightMode(int mode) {
        if (mode == defaultNightMode) {
            return;
        }
        // Any int is stored here; AppCompat logs and ignores a mode it does not know.
        defaultNightMode = mode;
        for (CompatActivity activity : liveActivities) {
            int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if ((night == Configuration.UI_MODE_NIGHT_YES) != (mode == 2)) {
                new Handler(Looper.getMainLooper()).post(activity::recreate);
            }
        }
    }
}
