package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs the enqueued actions one at a time
class QueueExecutor {

    private val mutex = Mutex()

    suspend fun <T> enqueue(action: suspend () -> T): T {
        // Mutex is not reentrant, so an action that calls enqueue here suspends forever.
        mutex.withLock {
            return action()
        }
    }
}
