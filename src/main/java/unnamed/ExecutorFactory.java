package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds a lazily created {@link ExecutorSupplier}.
 */
@Deprecated
public class ExecutorFactory {
  /**
   * Executor supplier
   */
  public static ExecutorSupplier factory = null;
  /**
   * Gets instance of {@link ExecutorSupplier}
   *
   * @return {@link ExecutorSupplier}
   */
  @RecentlyNonNull
  @Deprecated
  public synchronized static ExecutorSupplier getFactory() {
    // Synchronized, so concurrent first callers share one instance. A supplier assigned to factory
    // beforehand is kept.
    if (factory == null) {
      ExecutorFactory.factory = new DefaultExecutorSupplier();
    }
    return factory;
  }
  /**
   * Executor service supplier
   */
  public interface ExecutorSupplier {
    /**
     * @return {@link ScheduledExecutorService}
     */
    @Deprecated
    @RecentlyNonNull
    ScheduledExecutorService createExecutor();
  }
}
