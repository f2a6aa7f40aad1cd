/*
 * Runs a suspending block that feeds this MediatorLiveData. A CoroutineLauncher starts the block
 * when the first observer arrives and cancels it when the last one leaves. Through emitSource the
 * block can attach one LiveData source at a time; the previous source is disposed first.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal class BlockLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit,
): MediatorLiveData<T>() {
    private var source: EmittedSourceHandle? = null
    private var launcher: CoroutineLauncher<T>? = null

    init {
        // The parent is the context's Job if it has one, so cancelling that Job cancels this
        // scope. The supervisor keeps one failed child from cancelling the others.
        val supervisorJob = SupervisorJob(context[Job])
        // Later elements win: a dispatcher in context replaces Main.immediate, and supervisorJob
        // replaces any Job in context.
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
        launcher = CoroutineLauncher(
            liveData = this,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = scope
        ) {
            // Once this callback clears the launcher, onActive and onInactive do nothing.
            launcher = null
        }
    }

    override fun onActive() {
        super.onActive()
        launcher?.maybeRun()
    }

    override fun onInactive() {
        super.onInactive()
        launcher?.cancel()
    }

    internal suspend fun clearSource() {
        source?.disposeNowSuspend()
        source = null
    }

    internal suspend fun emitSource(source: LiveData<T>): DisposableHandle {
        clearSource()
        val newSource = addDisposableSource(this@BlockLiveData, source)
        this.source = newSource
        return newSource
    }
}
