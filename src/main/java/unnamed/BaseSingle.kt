package unnamed

import io.reactivex.Observable

/**
 * The name the use cases and CSApi give to RxJava 2's Observable. A CSApi call emits its one
 * response and completes.
 */
typealias BaseSingle<T> = Observable<T>
