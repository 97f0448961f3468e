/*
 * Fixes the link of LinkClickListener to the app's store listing, so callers pass only the
 * activity and dialog.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;

public final class RateClickListener extends LinkClickListener {
    public RateClickListener(Activity activity, Dialog dialog) {
        super(activity, dialog, "https://play.google.com/store/apps/details?id=com.tempbox");
    }
}
