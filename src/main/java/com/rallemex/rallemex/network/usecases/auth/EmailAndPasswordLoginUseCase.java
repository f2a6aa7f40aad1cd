/*
 * Runs an email-and-password login as an Observable. execute sends the LoginRequest to
 * CSApi.loginPost and retries through the ApiHandler retry dialog when the host cannot be
 * resolved. It then maps each response with apiResult, runs the call on the IO scheduler and
 * delivers on the Android main thread. The ApiHandler's MAIN loader is shown while the request
 * runs. Both dependencies are set once in the constructor and reused by every execute call.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.model.LoginRequest;
import com.rallemex.rallemex.network.model.LoginResponse;
import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;
import com.rallemex.corev2.transformers.ApiResultTransformerKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.net.UnknownHostException;

import io.reactivex.functions.Action;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import unnamed.UseCase;

public final class EmailAndPasswordLoginUseCase extends UseCase<LoginRequest, LoginResponse> {

  private final CSApi csApi;

  private final ApiHandler apiHandler;

  public EmailAndPasswordLoginUseCase(CSApi csApi, ApiHandler apiHandler) {
    // A null csApi or apiHandler makes construction throw, with the parameter name in the message.
    Intrinsics.checkNotNullParameter(csApi, "csApi");
    Intrinsics.checkNotNullParameter(apiHandler, "apiHandler");
    this.csApi = csApi;
    this.apiHandler = apiHandler;
  }

  @Override
  public Observable<LoginResponse> execute(final LoginRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Observable observableResponse = this.csApi.loginPost(request).compose(new ObservableTransformer() {
      @Override
      public final Observable apply(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // Retries after the retry dialog when the host could not be resolved
        return observable.retryWhen(new Function() {
          @Override
          public Object apply(Object flow) {
            Intrinsics.checkNotNullParameter(flow, "flow");
            // Each upstream error becomes a retry signal. retryWhen resubscribes to loginPost
            // whenever this inner observable emits an item, and it ends with any error the inner
            // observable carries.
            return ((Observable) flow).flatMap(new Function() {
              @Override
              public Object apply(Object error) {
                Throwable it = (Throwable) error;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof UnknownHostException) {
                  return apiHandler.triggerRetryDialog().toObservable();
                }
                // Any other Throwable is re-emitted, so retryWhen stops retrying and the
                // subscriber receives that error.
                return Observable.error(it);
              }
            });
          }
        });
      }
    }).map(ApiResultTransformerKt.apiResult()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    final ApiHandler loaderHandler = this.apiHandler;
    final LoadingState.Type type = LoadingState.Type.MAIN;
    // Shows the main loader on subscribe and hides it on the first item, on error and on termination
    Observable loadingResponse = observableResponse.compose(new ObservableTransformer() {
      @Override
      public final Observable apply(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // These callbacks are chained after observeOn. showLoader therefore runs on the thread
        // that subscribes, while the doOnNext, doOnError and doOnTerminate callbacks run on the
        // main thread.
        return observable.doOnSubscribe(new Consumer() {
          @Override
          public void accept(Object disposable) {
            loaderHandler.showLoader(type);
          }
        }).doOnNext(new Consumer() {
          @Override
          public void accept(Object item) {
            loaderHandler.hideLoader(type);
          }
        }).doOnError(new Consumer() {
          @Override
          public void accept(Object error) {
            loaderHandler.hideLoader(type);
          }
        }).doOnTerminate(new Action() {
          @Override
          public void run() {
            loaderHandler.hideLoader(type);
          }
        });
      }
    });
    Intrinsics.checkNotNullExpressionValue(loadingResponse, "csApi.loginPost(request)\u2026rvableLoader(apiHandler))");
    return loadingResponse;
  }
}
