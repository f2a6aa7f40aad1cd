/*
 * Wraps a Callable as an Observable that invokes it once per subscription and emits its result.
 * subscribeActual hands the observer a DeferredScalarDisposable first, then calls the callable
 * only if that disposable's e() check is false. The synchronous call() path runs the same callable
 * directly.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObservableFromCallable<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.e(this.callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        final DeferredScalarDisposable deferredscalarobserver = new DeferredScalarDisposable(observer);
        observer.onSubscribe(deferredscalarobserver);
        if (!deferredscalarobserver.e()) {
            Object value;
            try {
                value = ObjectHelper.e(this.callable.call(), "Callable returned null");
            } catch (Throwable th) {
                Exceptions.b(th);
                // The check is repeated after the failure because its result can change while the
                // callable runs; only a false result routes the error to onError.
                if (!deferredscalarobserver.e()) {
                    observer.onError(th);
                } else {
                    RxJavaPlugins.s(th);
                }
                return;
            }
            deferredscalarobserver.c(value);
        }
    }
}
