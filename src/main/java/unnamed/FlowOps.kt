/*
 * Implements filterNotNull and onEach as flows that wrap the downstream collector. When collected,
 * each flow collects its upstream into a wrapper collector. The filterNotNull wrapper drops nulls.
 * The onEach wrapper runs the action and then forwards the value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T : Any> Flow<T?>.filterNotNull(): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@filterNotNull.collect(
            FilterNotNullCollector(collector)
        )
    }
}

fun <T> Flow<T>.onEach(action: suspend (T) -> Unit): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@onEach.collect(
            OnEachCollector(collector = collector, action = action)
        )
    }
}

private class FilterNotNullCollector<in T : Any>(private val collector: FlowCollector<T>) :
    FlowCollector<T?> {
    /**
     * A null value skips emit and returns Unit, so downstream never sees it.
     */
    override suspend fun emit(value: T?) = value?.let { collector.emit(value = it) } ?: Unit
}

private class OnEachCollector<in T>(
    private val collector: FlowCollector<T>,
    private val action: suspend (T) -> Unit
): FlowCollector<T> {
    /**
     * The action finishes before the value is emitted, so a suspending action delays downstream.
     * If the action throws, the value is not emitted.
     */
    override suspend fun emit(value: T) = action(value).let { collector.emit(value = value) }
}
