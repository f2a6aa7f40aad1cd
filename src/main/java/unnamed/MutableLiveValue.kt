package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue

/**
 * A MutableLiveData the view models hold privately and expose read-only; [update] may be called
 * from any thread.
 */
open class MutableLiveValue<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    /** Sets the value at once on the main thread and posts it from any other thread. */
    fun update(value: T) = setThreadingValue(value)
}
