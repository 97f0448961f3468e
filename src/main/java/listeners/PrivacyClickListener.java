/*
 * Fixes the link of LinkClickListener to the privacy page, so callers pass only the activity and
 * dialog.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;

public final class PrivacyClickListener extends LinkClickListener {
    public PrivacyClickListener(Activity activity, Dialog dialog) {
        super(activity, dialog, "https://tempbox.example/app/privacy.html");
    }
}
