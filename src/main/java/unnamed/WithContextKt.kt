package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Invokes [block] with [value] directly, without dispatching, while the thread context
 * of [context] is updated; the previous thread context is restored afterwards.
 */
public suspend fun <T, V> withContextUndispatched(
    context: CoroutineContext,
    value: V,
    oldValue: Any? = threadContextElements(context),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val updated = updateThreadContext(context, oldValue)
    // Runs in finally, so the previous thread context comes back whether block returns, throws or
    // suspends.
    try {
        // Starts block on the current thread with no dispatch.
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
    } finally {
        restoreThreadContext(context, updated)
    }
}

/**
 * Sending and no-op collectors are returned as they are; any other collector is wrapped with [emitContext].
 */
internal fun <T> FlowCollector<T>.withUndispatchedContextCollector(emitContext: CoroutineContext): FlowCollector<T> =
    when (this) {
        is SendingCollector, is NopCollector -> this
        else -> UndispatchedContextCollector(this, emitContext)
    }
