// Stand-in for Play Core's TaskExecutors: the default one runs on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final TaskExecutor defaultExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
