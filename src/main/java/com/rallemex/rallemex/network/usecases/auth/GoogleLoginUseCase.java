/*
 * Sends a social login request to the Google login endpoint and returns the resulting
 * LoginResponse as an Observable. The call runs on the io scheduler and is retried through the
 * retry dialog on UnknownHostException. Its result is mapped by apiResult and delivered on the
 * Android main thread, with the MAIN loader shown while the request is pending.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.model.LoginResponse;
import com.rallemex.rallemex.network.model.SocialLoginRequest;
import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;
import com.rallemex.corev2.transformers.ApiResultTransformerKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UseCase;

public final class GoogleLoginUseCase extends UseCase<SocialLoginRequest, LoginResponse> {

    private final CSApi csApi;

    private final ApiHandler apiHandler;

    public GoogleLoginUseCase(@NotNull CSApi csApi, @NotNull ApiHandler apiHandler) {
        super();
        Intrinsics.checkNotNullParameter(csApi, "csApi");
        Intrinsics.checkNotNullParameter(apiHandler, "apiHandler");
        this.csApi = csApi;
        this.apiHandler = apiHandler;
    }

    @Override
    @NotNull
    public Observable<LoginResponse> execute(@NotNull SocialLoginRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Order matters. Retry sits before subscribeOn, so resubscriptions also start on io.
        // apiResult maps before the switch to the main thread. observeOn precedes the loader
        // transformer, so its hide callbacks run on the main thread.
        Observable<LoginResponse> apiHandler = csApi.googleLoginPost(request).compose(new GoogleLoginRetryTransformer<>(this.apiHandler)).subscribeOn(Schedulers.io()).map(ApiResultTransformerKt.apiResult()).observeOn(AndroidSchedulers.mainThread()).compose(new GoogleLoginLoaderTransformer<>(this.apiHandler, LoadingState.Type.MAIN));
        // Throws if the assembled chain is null; the string only labels that failure.
        Intrinsics.checkNotNullExpressionValue(apiHandler, "csApi.googleLoginPost(re…rvableLoader(apiHandler))");
        return apiHandler;
    }
}
