/*
 * Collects a flow through NopCollector, either suspending the caller or in a job launched in the
 * given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

suspend fun Flow<*>.collect() {
    collect(NopCollector)
}

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job {
    return scope.launch {
        collect()
    }
}
