/*
 * Contract exposing a plain Executor, direct Runnable execution, and a SerialExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    Executor getExecutor();

    void execute(Runnable runnable);

    SerialExecutor getScheduler();
}
