// Stand-in for AndroidX's SplashScreen on Android 12 and later: as SplashScreenBase.
package splash;

import android.app.Activity;

public class SplashScreenV31 extends SplashScreenBase {
    public SplashScreenV31(Activity activity) {
        super(activity);
    }
}
