package app.receiver;

/**
 * A listener of a ReceiverRegistry, called with each dispatched state.
 */
public interface a_2 {
    void a(Object state);
}
