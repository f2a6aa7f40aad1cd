/*
 * Runs tasks either in the background or on the main thread.
 */
package unnamed;

public interface ThreadExecutor {
    void executeInBackground(Runnable runnable);

    void executeOnMainThread(Runnable runnable);
}
