/*
 * Error callback that hides the loader of the stored type and ignores the throwable.
 * FacebookLoginLoaderTransformer attaches it with doOnError, so a failed Facebook login clears its
 * loading indicator.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;

import io.reactivex.functions.Consumer;

public final class FacebookLoginHideLoaderOnErrorConsumer<T> implements Consumer<Throwable> {

    final ApiHandler apiHandler;
    final LoadingState.Type type;

    public FacebookLoginHideLoaderOnErrorConsumer(ApiHandler apiHandler, LoadingState.Type type) {
        this.apiHandler = apiHandler;
        this.type = type;
    }

    @Override
    public final void accept(Throwable throwable) {
        this.apiHandler.hideLoader(this.type);
    }
}
