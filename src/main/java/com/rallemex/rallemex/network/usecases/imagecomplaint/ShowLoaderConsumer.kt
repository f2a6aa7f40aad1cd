package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import unnamed.Disposable
import unnamed.ThrowingConsumer

class ShowLoaderConsumer(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : ThrowingConsumer<Disposable> {

    /**
     * The disposable is unused; each subscription makes one showLoader call.
     */
    override fun accept(disposable: Disposable?) {
        apiHandler.showLoader(type)
    }
}
