package unnamed

import io.reactivex.Single

/**
 * RxJava 2's Single under the name CSApi gives to its one-shot calls: the use cases compose them
 * with singleRetry and turn them into an Observable with toObservable.
 */
typealias BaseObservable<T> = Single<T>
