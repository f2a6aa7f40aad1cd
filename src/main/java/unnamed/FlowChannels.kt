package unnamed

/**
 * Emits every element received from [channel] to this collector until the channel is closed, rethrowing
 * the exception the channel was closed with, if any.
 *
 * When [consume] is `true`, the channel is cancelled once emitting ends, with the failure as the cause
 * if emitting failed.
 */
private suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    FlowUtils.checkCollector(this)
    var cause: Throwable? = null
    try {
        // Ends normally only when the channel closes without a cause; a close cause is rethrown to
        // the collector.
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                val reject = result.exceptionOrNull()
                if (reject != null) throw reject else break
            } else {
                emit(result.getOrThrow())
            }
        }
    } catch (e: Throwable) {
        // Kept so cancelConsumed receives the failure, including one thrown by emit.
        cause = e
        throw e
    } finally {
        if (consume) channel.cancelConsumed(cause)
    }
}

/**
 * Always consumes, so the channel is cancelled once emitting stops.
 */
suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) = emitAllImpl(channel, consume = true)
