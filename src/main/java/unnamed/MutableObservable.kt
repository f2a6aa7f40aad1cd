package unnamed

/**
 * A view model's private data holder that the wallet and coupon screens observe through a
 * read-only LiveData; it keeps its last value for every observer.
 */
open class MutableObservable<T> : MutableLiveValue<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
