// Stand-in for the ads SDK's MobileAds settings: initialization completes at once; no ad network is reached.
package adsclient;

import ads.AdapterCreator;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class MobileAdsSettings {
    private static final MobileAdsSettings instance = new MobileAdsSettings();
    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;

    public static MobileAdsSettings getInstance() {
        return instance;
    }

    public String initializationStatus() {
        // A plain word stands for the status here; the SDK hands listeners an InitializationStatus
        // object.
        return initialized ? "ready" : "not ready";
    }

    public void ensureSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initOnCallingThread(Context context) {
        settingManager.callback.onInitialized();
    }

    public static final class SettingManager {
        InitCallback callback;
        AdapterCreator adapterCreator;

        public void addInitListener(InitCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) {
            this.adapterCreator = adapterCreator;
        }
    }
}
