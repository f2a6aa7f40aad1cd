/*
 * Action that hides the loader of the stored type. FacebookLoginLoaderTransformer runs it through
 * doOnTerminate, so completion or failure calls hideLoader again after the onNext or onError hide.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;

import io.reactivex.functions.Action;

public final class FacebookLoginHideLoaderOnTerminateAction implements Action {

    final ApiHandler apiHandler;
    final LoadingState.Type type;

    public FacebookLoginHideLoaderOnTerminateAction(ApiHandler apiHandler, LoadingState.Type type) {
        this.apiHandler = apiHandler;
        this.type = type;
    }

    @Override
    public final void run() {
        this.apiHandler.hideLoader(this.type);
    }
}
