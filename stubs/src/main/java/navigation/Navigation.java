// Stand-in for AndroidX Navigation's Navigation: one controller per activity.
package navigation;

import android.app.Activity;

import java.util.WeakHashMap;

public final class Navigation {
    private static final WeakHashMap<Activity, NavigationController> controllers = new WeakHashMap<>();

    public static synchronized NavigationController findController(Activity activity) {
        return controllers.computeIfAbsent(activity, NavigationController::new);
    }
}
