package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import unnamed.AddressListComponent

class HideLoaderAction(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : AddressListComponent {

    /**
     * Runs on completion or error, covering sources that end without items.
     */
    override fun run() {
        apiHandler.hideLoader(type)
    }
}
