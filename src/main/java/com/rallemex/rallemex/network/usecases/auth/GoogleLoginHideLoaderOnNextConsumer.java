/*
 * Item callback that hides the loader of the stored type as soon as any value arrives, ignoring
 * the value. GoogleLoginLoaderTransformer attaches it with doOnNext, before the value reaches the
 * subscriber.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;

import io.reactivex.functions.Consumer;

public final class GoogleLoginHideLoaderOnNextConsumer<T> implements Consumer<Object> {

    final ApiHandler apiHandler;
    final LoadingState.Type type;

    public GoogleLoginHideLoaderOnNextConsumer(ApiHandler apiHandler, LoadingState.Type type) {
        this.apiHandler = apiHandler;
        this.type = type;
    }

    @Override
    public final void accept(Object result) {
        this.apiHandler.hideLoader(this.type);
    }
}
