/*
 * Fixes the link of LinkClickListener to the terms page, so callers pass only the activity and
 * dialog.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;

public final class TermsClickListener extends LinkClickListener {
    public TermsClickListener(Activity activity, Dialog dialog) {
        super(activity, dialog, "https://tempbox.example/app/tos.html");
    }
}
