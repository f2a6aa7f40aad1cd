package unnamed

import io.reactivex.Flowable

/**
 * RxJava 2's Flowable, the signal ApiHandler hands to retryWhen when a dialog is answered.
 */
typealias BaseCallable<T> = Flowable<T>
