// Stand-in for the ads SDK's initialization task for the secondary executor: as BackgroundInitTask.
package adsclient;

import android.content.Context;

public final class SecondaryInitTask extends BackgroundInitTask {
    public SecondaryInitTask(MobileAdsSettings settings, Context context, InitListener listener) {
        super(settings, context, listener);
    }
}
