package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;

import unnamed.Disposable;
import unnamed.ThrowingConsumer;

/**
 * Subscription hook that shows the loader of the configured type. The disposable it receives is
 * ignored.
 */
public final class FacebookLoginShowLoaderConsumer<T> implements ThrowingConsumer<Disposable> {

    final ApiHandler apiHandler;
    final LoadingState.Type type;

    public FacebookLoginShowLoaderConsumer(ApiHandler apiHandler, LoadingState.Type type) {
        this.apiHandler = apiHandler;
        this.type = type;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.apiHandler.showLoader(this.type);
    }
}
