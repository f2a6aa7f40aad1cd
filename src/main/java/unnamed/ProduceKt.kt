/*
 * Channel producer helpers. produceChannel creates a channel with the chosen capacity and overflow
 * policy, wraps it in a ProducerCoroutine running in the scope's context merged with the given
 * one, and optionally registers a completion handler. It then starts the producer block and
 * returns the coroutine as the receiving side. awaitClose keeps a producer suspended until its
 * channel closes, then runs cleanup.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    val currentContext = currentCoroutineContext()
    val job = currentContext[Job]
    // Only the producer coroutine itself may wait for its channel to close
    if (job !== this) {
        throw IllegalStateException(
            "awaitClose() can only be invoked from the producer context"
        )
    }
    try {
        // Suspends until the channel's close callback resumes it. Cancelling the producer also
        // ends the wait.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Cleanup runs in finally, so it happens after a normal close and after cancellation
        // alike.
        block()
    }
}

fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // The default capacity of 0 with SUSPEND gives a rendezvous channel, where each send waits for
    // a matching receive.
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    if (onCompletion != null) {
        // The handler is registered before start, so even a block that finishes at once still
        // triggers it.
        coroutine.invokeOnCompletion(handler = onCompletion)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // This overload always uses SUSPEND overflow, default start and no completion handler.
    return produceChannel(
        context,
        capacity,
        BufferOverflow.SUSPEND,
        CoroutineStart.DEFAULT,
        null,
        block
    )
}
