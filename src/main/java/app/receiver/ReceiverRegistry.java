/*
 * Keeps a single broadcast receiver registered with the context while listeners exist or
 * keepRegistered is set. After either changes, updateRegistration must be called to register or
 * unregister it. dispatch passes each item to every current listener.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import b4.ForwardingReceiver;

import g4.f_2;

import java.util.HashSet;

public abstract class ReceiverRegistry {
    public final HashSet<DispatchListener> listeners = new HashSet<>();
    public final IntentFilter filter;
    public final f_2 callback;
    public final Context context;

    public ForwardingReceiver receiver = null;
    public volatile boolean keepRegistered = false;

    public ReceiverRegistry(f_2 callback, IntentFilter intentFilter, Context context) {
        this.callback = callback;
        this.filter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context, and falls back to the given one when
        // getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final void updateRegistration() {
        // The null check on receiver stops repeated calls from registering a second receiver.
        if ((keepRegistered || !listeners.isEmpty()) && receiver == null) {
            ForwardingReceiver forwardingReceiver = new ForwardingReceiver(this);
            receiver = forwardingReceiver;
            context.registerReceiver(forwardingReceiver, filter);
        }
        if ((!keepRegistered && listeners.isEmpty()) && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public final synchronized void dispatch(Object intent) {
        // Iterating a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        for (DispatchListener listener : new HashSet<>(listeners)) {
            listener.onDispatch(intent);
        }
    }
}
