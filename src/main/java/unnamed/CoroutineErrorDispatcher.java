/*
 * Passes a coroutine failure to each CoroutineExceptionHandler found through ServiceLoader, then
 * to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorDispatcher {
    /**
     * Loaded once when the class initializes, using the handler interface's own class loader.
     */
    public static final List<CoroutineExceptionHandler> handlers = SequenceLists.toList(IteratorSequences.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : handlers) {
            try {
                coroutineExceptionHandler.handleException(context, exception);
            } catch (Throwable th) {
                Thread currentThread = Thread.currentThread();
                // A failing handler does not stop the loop; its error is reported, wrapped
                // together with the original, through the uncaught-exception handler, and the next
                // handler still runs.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, HandlerExceptions.wrap(exception, th));
            }
        }
        Thread currentThread2 = Thread.currentThread();
        // Reached after the loop, whether or not any handler failed.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
}
