package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * One server operation of the app. Subclasses build the stream in [execute]; the stream already
 * reports its errors to the ApiHandler (retry dialog, error dialog, loader) on the way.
 */
abstract class UseCase<Request, Result> {

    /** The request last executed with a callback, and its subscription. */
    private var running: Pair<Request, Disposable>? = null

    abstract fun execute(request: Request): Observable<Result>

    /**
     * Subscribes and hands each result to [onNext]. Errors were reported to the ApiHandler inside
     * the stream, so here they only end the subscription. The caller keeps the Disposable (view
     * models attach it and dispose it when cleared). The same request executed again restarts it:
     * the call still running for it is dropped, so only the new call's result arrives (a product
     * list whose city is set while its first page loads asks for that page again). Other requests
     * run beside it.
     */
    fun execute(request: Request, onNext: Consumer<Result>): Disposable {
        running?.let { (last, call) -> if (last == request) call.dispose() }
        return execute(request).subscribe(onNext, Consumer { }).also { running = request to it }
    }
}
