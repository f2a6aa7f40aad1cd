package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] in a child coroutine of the caller, started undispatched, and returns its result.
 */
public suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = FlowScopeCoroutine(continuation.context, continuation)
        // The block starts in the caller's context. If it finishes without suspending, its result
        // comes back directly.
        UndispatchedStarter.startOrReturn(coroutine, coroutine, block)
    }

/**
 * Creates a [Flow] that runs [delegate] in its own scope for every collector.
 */
public fun <R> scopedFlow(delegate: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> = object : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Every collect call starts a new scope, so separate collectors share no coroutines.
        runScoped { delegate(collector) }
    }
}
