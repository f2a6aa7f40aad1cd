package unnamed

/**
 * The container of a screen's or view model's RxJava subscriptions, disposed together when it is
 * cleared: RxJava 2's CompositeDisposable under the name the callers use.
 */
typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
