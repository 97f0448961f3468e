// Stand-in for AndroidX's SplashScreen: no splash is drawn on this host, so the activity keeps its theme.
package splash;

import android.app.Activity;

public class SplashScreenBase {
    public final Activity activity;

    public SplashScreenBase(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }
}
