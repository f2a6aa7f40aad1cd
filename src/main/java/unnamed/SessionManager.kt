package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells the screens that the connection to the shop's server was lost. The network layer reports
 * each request that fails for want of a connection; the first report opens the network dialog
 * (CoreFragmentActivity observes [connectionState]) and further ones are held back until the
 * dialog's retry calls [clearSession].
 */
class SessionManager private constructor() {

    private val connectionLost = AtomicBoolean(false)

    private val _connectionState = ConnectionEvent()
    val connectionState: LiveData<Boolean>
        get() = _connectionState

    fun onConnectionLost() {
        if (connectionLost.compareAndSet(false, true)) {
            _connectionState.postValue(true)
        }
    }

    fun clearSession() {
        connectionLost.set(false)
    }

    /**
     * Delivers each loss once: an observer that comes later does not see an earlier one again.
     */
    private class ConnectionEvent : MutableLiveData<Boolean>() {
        private val pending = AtomicBoolean(false)

        override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
            super.observe(owner) { value ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        }

        override fun setValue(value: Boolean?) {
            pending.set(true)
            super.setValue(value)
        }
    }

    companion object {
        @JvmStatic
        val instance = SessionManager()
    }
}
