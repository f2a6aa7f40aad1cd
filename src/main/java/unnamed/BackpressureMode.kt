package unnamed

import io.reactivex.BackpressureStrategy

/**
 * RxJava 2's BackpressureStrategy, as ApiHandler names it when it turns a subject into a Flowable.
 */
typealias BackpressureMode = BackpressureStrategy
