package unnamed

/**
 * A state holder that keeps its last value for every observer (the resolved SEO deep link, the
 * Facebook organic flag); [update] may be called from any thread.
 */
open class StateLiveData<T> : MutableLiveValue<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
