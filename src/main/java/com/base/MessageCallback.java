package com.base;

import com.seltavel.codex.models.MessageViewModel;

import java.io.IOException;

import retrofit2.Response;

import unnamed.ApiCall;
import unnamed.ApiError2;
import unnamed.ApiResponse2;
import unnamed.q73;

/**
 * Each handler only passes its argument to q73.h. No response or error is acted on, so callers
 * cannot rely on a result.
 */
public final class MessageCallback implements ApiCall<ApiResponse2<MessageViewModel>> {
    @Override
    public void onResponse(Response<ApiResponse2<MessageViewModel>> response) {
        q73.h(response, "response");
    }

    @Override
    public void onApiError(ApiError2 apiError) {
        q73.h(apiError, "baseMessage");
    }

    @Override
    public void onNetworkError(IOException exception) {
        q73.h(exception, "e");
    }

    @Override
    public void onFailure(Throwable throwable) {
        q73.h(throwable, "t");
    }

    @Override
    public void onServerError(ApiError2 apiError) {
        q73.h(apiError, "baseMessage");
    }

    @Override
    public void onWarning(ApiError2 apiError) {
        q73.h(apiError, "baseMessage");
    }
}
