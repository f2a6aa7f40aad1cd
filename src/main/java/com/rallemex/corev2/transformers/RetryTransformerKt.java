/*
 * Builds RxJava transformers for Completable, Observable and Single that retry a source after
 * connection loss. Each one wraps the source in retryWhen and uses flatMap to turn every failure
 * into an inner stream. An UnknownHostException waits on apiHandler.triggerRetryDialog(); any
 * other error is re-emitted, so the source fails with it. Each item from the dialog stream
 * resubscribes the source, which runs the request again from the start.
 */
package com.rallemex.corev2.transformers;

import com.rallemex.corev2.managers.ApiHandler;

import java.net.UnknownHostException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableTransformer;
import org.reactivestreams.Publisher;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class RetryTransformerKt {
    /**
     * Apply the result with compose; the same apiHandler serves every source it is applied to.
     */
    public static final CompletableTransformer completableRetry(ApiHandler apiHandler) {
        Intrinsics.checkNotNullParameter(apiHandler, "apiHandler");
        return observable -> completableRetryObservable(apiHandler, observable);
    }

    private static final CompletableSource completableRetryObservable(ApiHandler apiHandler, Completable observable) {
        Intrinsics.checkNotNullParameter(apiHandler, "$apiHandler");
        Intrinsics.checkNotNullParameter(observable, "observable");
        // retryWhen passes in a Flowable of every failure of this source. What the returned
        // Publisher emits decides whether the source is resubscribed or ends.
        return observable.retryWhen(errors -> {
            return completableRetryFlow(apiHandler, errors);
        });
    }

    private static final Publisher completableRetryFlow(ApiHandler apiHandler, Flowable<Throwable> flow) {
        Intrinsics.checkNotNullParameter(apiHandler, "$apiHandler");
        Intrinsics.checkNotNullParameter(flow, "flow");
        // flatMap, rather than map, lets each failure be answered by a whole stream: either the
        // dialog stream or a single error.
        return flow.flatMap( e -> {
            return completableRetryHandler(apiHandler, e);
        });
    }

    // Connection loss shows the retry dialog and retries afterwards; other errors pass through.
    private static final Publisher completableRetryHandler(ApiHandler apiHandler, Throwable it) {
        Intrinsics.checkNotNullParameter(apiHandler, "$apiHandler");
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: the first attempt fails with UnknownHostException, and the dialog's item
        // resubscribes the Completable. If the second attempt fails with a SocketTimeoutException,
        // Flowable.error ends the chain with that exception. The cast relies on triggerRetryDialog
        // returning a Publisher.
        return (Publisher)(it instanceof UnknownHostException ? apiHandler.triggerRetryDialog() : Flowable.error(it));
    }

    /**
     * Same retry rule for Observable. Its retryWhen needs an ObservableSource, so the dialog
     * stream is converted with toObservable and other errors use Observable.error.
     */
    public static final  <T> ObservableTransformer<T, T> observableRetry(ApiHandler apiHandler) {
        Intrinsics.checkNotNullParameter(apiHandler, "apiHandler");
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> observable) {
                Intrinsics.checkNotNullParameter(observable, "observable");
                return observable.retryWhen(new Function<Observable<Throwable>, Observable<?>>() {
                    public final Observable<?> apply(Observable<Throwable> flow) {
                        Intrinsics.checkNotNullParameter(flow, "flow");
                        return (Observable<?>)flow.flatMap(new Function<Throwable, Observable<?>>() {
                            public final Observable<?> apply(Throwable it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return (Observable<?>)(it instanceof UnknownHostException ? apiHandler.triggerRetryDialog().toObservable() : Observable.error(it));
                            }
                        });
                    }
                });
            }
        };
    }


    /**
     * Single.retryWhen also supplies a Flowable of errors, so this variant reuses the
     * Flowable-based handling of the Completable version.
     */
    public static final <T> SingleTransformer<T, T> singleRetry(ApiHandler apiHandler) {
        Intrinsics.checkNotNullParameter(apiHandler, "apiHandler");
        return single -> { return singleRetrySource(apiHandler, single); };
    }

    private static final SingleSource singleRetrySource(ApiHandler apiHandler, Single<?> observable) {
        Intrinsics.checkNotNullParameter(apiHandler, "$apiHandler");
        Intrinsics.checkNotNullParameter(observable, "observable");
        return observable.retryWhen(errors -> {
            return singleRetryFlow(apiHandler, errors);
        });
    }

    private static final Publisher singleRetryFlow(ApiHandler apiHandler, Flowable<Throwable> flow) {
        Intrinsics.checkNotNullParameter(apiHandler, "$apiHandler");
        Intrinsics.checkNotNullParameter(flow, "flow");
        return flow.flatMap( e ->{
            return singleRetryHandler(apiHandler, e);
        });
    }

    /**
     * Same rule as completableRetryHandler; changing only one of them makes Single and Completable
     * calls retry differently.
     */
    private static final Publisher singleRetryHandler(ApiHandler apiHandler, Throwable it) {
        Intrinsics.checkNotNullParameter(apiHandler, "$apiHandler");
        Intrinsics.checkNotNullParameter(it, "it");
        return (Publisher)(it instanceof UnknownHostException ? apiHandler.triggerRetryDialog() : Flowable.error(it));
    }
}
