package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * RxJava 2's PublishSubject: ApiHandler pushes the answer of its retry and conflict dialogs
 * through one.
 */
typealias EventSubject<T> = PublishSubject<T>
