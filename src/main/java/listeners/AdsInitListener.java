/*
 * Receives the initialization status string and never reads it, so every status is treated the
 * same.
 */
package listeners;

import adsclient.InitListener;

/**
 * Told when ads initialization ends; the app has nothing to do then.
 */
public final class AdsInitListener implements InitListener {
    @Override
    public final void onInitializationComplete(String status) {
    }
}
