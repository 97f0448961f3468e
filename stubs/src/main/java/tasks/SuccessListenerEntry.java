// Stand-in for Play Core's queued success listener: runs the listener on its executor.
package tasks;

public final class SuccessListenerEntry {
    private final TaskExecutor executor;
    private final SuccessListener listener;

    public SuccessListenerEntry(TaskExecutor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
