/*
 * Runs a suspending block only while a Lifecycle is at least a given state. The CREATED and
 * RESUMED helpers for Lifecycle and LifecycleOwner all delegate to whenStateAtLeast, which pairs a
 * PausingDispatcher with a LifecycleController.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun <T> Lifecycle.whenCreated(
    block: suspend CoroutineScope.() -> T
): T = whenStateAtLeast(Lifecycle.State.CREATED, block)

suspend fun <T> LifecycleOwner.whenResumed(
    block: suspend CoroutineScope.() -> T
): T = lifecycle.whenResumed(block)

suspend fun <T> Lifecycle.whenResumed(
    block: suspend CoroutineScope.() -> T
): T = whenStateAtLeast(Lifecycle.State.RESUMED, block)

suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
) = withContext(Dispatchers.Main.immediate) {
    val job = coroutineContext[Job]
            ?: error("when[State] methods should have a parent job")

    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(this@whenStateAtLeast, minState, dispatcher.dispatchQueue, job)
    // finish sits in finally, so the controller is released whether the block returns, throws or
    // is cancelled.
    try {
        withContext(dispatcher, block)
    } finally {
        controller.finish()
    }
}
