// Stand-in for Play Core's AppUpdateManager, an app-store service: no update unless a test sets another availability.
package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import tasks.Task;

public final class UpdateManager {
    /** What the store answers; only a test's own call sets another value. */
    public static volatile int availability = 1;
    private final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public Task getUpdateInfo() {
        return new Task(new UpdateInfo(availability));
    }

    /** Opens the store's update screen for result, with request code 100. */
    public void startUpdateFlow(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        // The info is ignored: Play Core starts its in-app update flow instead of opening a store
        // page by intent.
        Uri page = Uri.parse("market://details?id=" + context.getPackageName());
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, page), 100);
    }
}
