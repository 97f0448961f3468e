// Stand-in for the ads SDK's executors: each task on a new thread.
package ads;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor background = command -> new Thread(command).start();
    public static final Executor secondary = command -> new Thread(command).start();
}
