// Stand-in for Play Core's task executor type.
package tasks;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
