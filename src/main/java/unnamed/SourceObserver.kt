package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Forwards every value it receives into [mediator].
 */
class SourceObserver<T>(
    private val mediator: MediatorLiveData<T>
) : Observer<T> {
    override fun onChanged(t: T?) {
        // Setting value needs the main thread. A null value is forwarded as is.
        mediator.value = t
    }
}
