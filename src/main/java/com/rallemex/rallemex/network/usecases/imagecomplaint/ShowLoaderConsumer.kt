/*
 * Runs as a doOnSubscribe callback and shows the handler's loader of its type; the given
 * Disposable is not used.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoaderConsumer(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable?) {
        apiHandler.showLoader(type)
    }
}
