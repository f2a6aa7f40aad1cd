/*
 * Subscribe callback for the settings update that tells the ApiHandler to show the loader of the
 * given type. It is attached with doOnSubscribe, so it runs on the thread that subscribes.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

class CustomerLocalizationSettingsPutShowLoaderOnSubscribe<T>(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : Consumer<Disposable> {

    @Throws(Exception::class)
    override fun accept(disposable: Disposable?) {
        apiHandler.showLoader(type)
    }
}
