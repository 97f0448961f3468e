/*
 * Shared base for the privacy, rate and terms listeners, which only supply the URL. On a click it
 * starts a VIEW intent for that URL, then dismisses the dialog.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a page and dismisses the dialog that holds the button.
 */
public class LinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final String url;

    public LinkClickListener(Activity activity, Dialog dialog, String url) {
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // The literal action equals Intent.ACTION_VIEW. If nothing can handle the URL,
        // startActivity throws ActivityNotFoundException and the dismiss below is skipped.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        dialog.dismiss();
    }
}
