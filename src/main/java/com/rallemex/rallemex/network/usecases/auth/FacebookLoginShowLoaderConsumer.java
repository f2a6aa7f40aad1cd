/*
 * Subscribe callback that shows the loader of the stored type and ignores the Disposable.
 * FacebookLoginLoaderTransformer attaches it with doOnSubscribe, so the indicator appears when a
 * subscriber subscribes, before any result arrives.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FacebookLoginShowLoaderConsumer<T> implements Consumer<Disposable> {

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
