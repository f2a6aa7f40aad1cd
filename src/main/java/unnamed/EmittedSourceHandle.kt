/*
 * Detaches one LiveData source from its MediatorLiveData at most once. dispose schedules the
 * removal without waiting. disposeNowSuspend suspends until the removal has run. Both paths run on
 * Dispatchers.Main.immediate, so the disposed flag is read and set on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmittedSourceHandle(
    private val source: LiveData<*>,
    private val mediator: MediatorLiveData<*>
): DisposableHandle {
    private var disposed = false

    // Cleanup
    override fun dispose() {
        // A new scope is built on each call and tied to no lifecycle. From a background thread
        // this returns before the source is removed.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            unregisterSource()
        }
    }

    // Cleanup on main dispatcher when cancelling immediately
    suspend fun disposeNowSuspend() {
        withContext(Dispatchers.Main.immediate) {
            unregisterSource()
        }
    }

    private fun unregisterSource() {
        // The flag makes repeated or mixed dispose calls remove the source only once.
        if (!disposed) {
            mediator.removeSource(source)
            disposed = true
        }
    }
}
