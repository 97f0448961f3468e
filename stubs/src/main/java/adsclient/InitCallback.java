// Stand-in for the ads SDK's initialization callback: marks the settings initialized and tells the queued listeners.
package adsclient;

import java.util.ArrayList;

public final class InitCallback {
    private final MobileAdsSettings settings;

    public InitCallback(MobileAdsSettings settings) {
        this.settings = settings;
    }

    public void onInitialized() {
        ArrayList<InitListener> listeners;
        synchronized (settings.lock) {
            settings.initializing = false;
            settings.initialized = true;
            listeners = new ArrayList<>(settings.listeners);
            settings.listeners.clear();
        }
        for (InitListener listener : listeners) {
            listener.onInitializationComplete(settings.initializationStatus());
        }
    }
}
