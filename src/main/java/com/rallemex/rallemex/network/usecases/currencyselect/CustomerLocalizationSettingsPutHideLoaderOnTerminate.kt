/*
 * Action for the settings update that hides the loader of the given type on completion or on
 * error. It is attached with doOnTerminate.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Action

class CustomerLocalizationSettingsPutHideLoaderOnTerminate(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : Action {

    @Throws(Exception::class)
    override fun run() {
        apiHandler.hideLoader(type)
    }
}
