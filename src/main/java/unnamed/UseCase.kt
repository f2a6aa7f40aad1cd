package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * One server operation of the app. Subclasses build the stream in [execute]; the stream already
 * reports its errors to the ApiHandler (retry dialog, error dialog, loader) on the way.
 */
abstract class UseCase<Request, Result> {

    abstract fun execute(request: Request): Observable<Result>

    /**
     * Subscribes and hands each result to [onNext]. Errors were reported to the ApiHandler inside
     * the stream, so here they only end the subscription. The caller keeps the Disposable (view
     * models attach it and dispose it when cleared).
     */
    fun execute(request: Request, onNext: Consumer<Result>): Disposable =
        execute(request).subscribe(onNext, Consumer { })
}
