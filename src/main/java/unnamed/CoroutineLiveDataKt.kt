package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates a [LiveData] backed by [block].
 *
 * @param context The coroutine context for [block].
 * @param timeoutInMs The timeout in ms.
 * @param block The block run for the [LiveData].
 */
fun <T> liveData(context: CoroutineContext = EmptyCoroutineContext, timeoutInMs: Long = 5000L, block: suspend fl3<T>.() -> Unit): LiveData<T> {
    return j51(context, timeoutInMs, block)
}

/**
 * Adds [source] to this mediator on the main dispatcher and returns a handle for it.
 */
internal suspend fun <T> MediatorLiveData<T>.addDisposableSource(source: LiveData<T>): zv1 =
    withContext(Dispatchers.Main.immediate) {
        // MediatorLiveData.addSource must run on the main thread. Main.immediate skips a
        // re-dispatch when already there. Adding the same source again with a different observer
        // throws.
        addSource(source, SourceObserver(this@addDisposableSource))
        zv1(source, this@addDisposableSource)
    }
