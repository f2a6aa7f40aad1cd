package unnamed

import io.reactivex.Observable

/**
 * The Observable that retry and loader transformers hand back to compose and retryWhen. It is
 * RxJava 2's Observable, so its static factories (error, just) are available under this name.
 */
typealias SourceObservable<T> = Observable<T>
