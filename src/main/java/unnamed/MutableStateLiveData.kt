package unnamed

/**
 * A view model's private state holder, exposed read-only (FaqViewModel, OrderListViewModel). It
 * keeps its last value for every observer; [update] may be called from any thread.
 */
open class MutableStateLiveData<T> : MutableLiveValue<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
