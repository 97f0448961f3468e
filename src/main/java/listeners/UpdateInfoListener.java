/*
 * Receives the result of a successful task and casts it to UpdateInfo. When availability is 2, it
 * asks the activity's appUpdateManager to start the update flow, with the activity as host.
 */
package listeners;

import android.content.IntentSender;

import com.torneno.MainActivity;

import tasks.SuccessListener;
import update.UpdateInfo;

/**
 * At start, availability 2 (an update is available) starts the update flow.
 */
public final class UpdateInfoListener implements SuccessListener {
    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task yields anything other than UpdateInfo.
        UpdateInfo updateInfo = (UpdateInfo) obj;
        if (updateInfo.availability == 2) {
            try {
                activity.appUpdateManager.startUpdateFlow(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                // A failed flow start is only printed, and the activity carries on without the
                // update.
                e.printStackTrace();
            }
        }
    }
}
