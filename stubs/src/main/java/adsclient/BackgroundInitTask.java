// Stand-in for the ads SDK's initialization task for another thread; the listener is already queued.
package adsclient;

import android.content.Context;

public class BackgroundInitTask implements Runnable {
    private final MobileAdsSettings settings;
    private final Context context;

    public BackgroundInitTask(MobileAdsSettings settings, Context context, InitListener listener) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initOnCallingThread(context);
    }
}
