/*
 * Abstract coroutine scope that starts blocks in its own context but suspends them until the given
 * lifecycle is at least created or resumed. It relies on the whenCreated and whenResumed helpers.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleScopeLauncher : CoroutineScope {
    abstract val lifecycle: Lifecycle

    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job {
        // The returned Job belongs to the outer launch, so cancelling it also cancels the gated
        // block.
        return launch {
            lifecycle.whenCreated(block)
        }
    }

    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job {
        return launch {
            lifecycle.whenResumed(block)
        }
    }
}
