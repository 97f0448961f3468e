package listeners;

import adsclient.InitListener;

/**
 * The app shows no ads before initialization ends, so the end needs no action.
 */
public final class AdsInitListener implements InitListener {
    @Override
    public final void onInitializationComplete(String status) {
    }
}
