/*
 * Callback for API calls that return a MessageViewModel response, used by AppUpgradeReceiver's
 * tracking post. Every outcome handler only checks that its argument is not null and otherwise
 * ignores the result. A null argument makes the Kotlin runtime throw, and the exception names the
 * parameter.
 */
package com.base;

import com.seltavel.codex.models.MessageViewModel;

import java.io.IOException;

import retrofit2.Response;

import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCallback implements ApiCall<ApiResponse<MessageViewModel>> {
    @Override
    public void onResponse(Response<ApiResponse<MessageViewModel>> response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onApiError(ApiError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "baseMessage");
    }

    @Override
    public void onNetworkError(IOException exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "t");
    }

    @Override
    public void onServerError(ApiError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "baseMessage");
    }

    @Override
    public void onWarning(ApiError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "baseMessage");
    }
}
