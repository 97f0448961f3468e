/*
 * Single-method callback, so a lambda or method reference can serve as one.
 */
package app.receiver;

/**
 * A listener of a ReceiverRegistry, called with each dispatched value.
 */
public interface DispatchListener {
    void onDispatch(Object value);
}
