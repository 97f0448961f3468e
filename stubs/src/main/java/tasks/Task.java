// Stand-in for Play Core's Task: here always complete, holding its result.
package tasks;

import java.util.ArrayList;

/**
 * Unlike Play Core's Task, this never fails.
 */
public final class Task {
    public final ArrayList<SuccessListenerEntry> listenerQueue = new ArrayList<>();
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    /** Hands the result to each queued listener once. */
    public void notifyIfComplete() {
        for (SuccessListenerEntry entry : listenerQueue) {
            entry.deliver(result);
        }
        listenerQueue.clear();
    }
}
