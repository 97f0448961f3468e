// Stand-in for Play Core's receiver of a ReceiverRegistry: hands each broadcast to the registry.
package b4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.ReceiverRegistry;

public final class ForwardingReceiver extends BroadcastReceiver {
    private final ReceiverRegistry registry;

    public ForwardingReceiver(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registry.onReceive(context, intent);
    }
}
