/*
 * Hooks a Fragment up to an ApiHandler. Registering hands over the handler, the view lifecycle and
 * callbacks that show Material dialogs, top alerts or the loader. Dialog buttons answer back
 * through retry, changeMarket or cancelError, which clear the handler's flags so the next failure
 * can prompt again. Implementors must be Fragments, since every UI step casts this to Fragment.
 */
package com.rallemex.corev2.managers

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.rallemex.corev2.R
import com.rallemex.corev2.data.ApiError
import com.rallemex.corev2.data.ErrorType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.BaseActivity
import unnamed.TopAlerter

interface CSApiHandlerRegister {
    var alerterFactory: TopAlerter.AlerterFactory
    var apiHandler: ApiHandler
    val loader: Dialog

    fun hideListLoader() {}
    fun hideLoader() = loader.dismiss()

    /**
     * Uses viewLifecycleOwner, so call this only once the fragment's view exists.
     * Errors of the screen's own apiHandler go through onHandleError, which screens override.
     */
    fun registerApiHandler(
        handler: ApiHandler = apiHandler
    ) {
        // Each dialog callback captures the handler passed in, so the buttons answer the handler
        // that raised the event and not always apiHandler.
        ApiHandlerKt.register(
            handler,
            fragment.viewLifecycleOwner,
            { createRetryDialog(handler) },
            { if (handler === apiHandler) onHandleError(it) else handleError(it, handler) },
            { createConflictDialog(it, handler) },
            ::onHandleLoading
        )
    }

    fun onHandleError(it: ApiError): Unit = handleError(it, apiHandler)

    /**
     * Alert types match by ErrorType ordinal, which is how CustomErrorException types arrive.
     * Alerts have no button, so the flag is cleared at once; otherwise later errors would stay
     * suppressed.
     */
    private fun handleError(it: ApiError, handler: ApiHandler): Unit =
        when (it.type) {
            ErrorType.ALERT_SUCCESS.ordinal -> alerterFactory.create(fragment).showSuccess(it.message).also {
                handler.cancelError()
            }
            ErrorType.ALERT_FAILED.ordinal -> alerterFactory.create(fragment).showError(it.message).also {
                handler.cancelError()
            }
            else -> createErrorDialog(it, handler)
        }

    fun showLoader() {
        // Repeated show events while the dialog is up leave it as it is.
        if (!loader.isShowing) {
            loader.show()
        }
    }

    fun showListLoader() { }
    
    /**
     * Throws ClassCastException when the implementor is not a Fragment.
     */
    private val fragment: Fragment
        get() = this@CSApiHandlerRegister as Fragment

    /**
     * The dialog offers only a positive button and cannot be cancelled, so changeMarket(true) is
     * the only answer waiting callers receive. An empty message falls back to the network warning
     * text.
     */
    private fun createConflictDialog(e: ApiError, handler: ApiHandler = apiHandler) {
        val msg = if (e.message.isNotEmpty()) e.message else fragment.getString(R.string.warning_network)
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.warning_info)
            .setMessage(msg)
            .setPositiveButton(R.string.warning_okay) { _,_ -> handler.changeMarket(true) }
            .setCancelable(false)
            .show()
    }

    /**
     * Not cancelable, so the OK button is the only path that clears the error flag. The returnUrl
     * redirect needs a BaseActivity host.
     */
    private fun createErrorDialog(e: ApiError, handler: ApiHandler = apiHandler) {
        val msg = if (e.message.isNotEmpty()) e.message else fragment.getString(R.string.warning_network)
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.warning_info)
            .setMessage(msg)
            .setPositiveButton(R.string.warning_okay) { _, _ ->
                if (e.returnUrl.isNotEmpty()) (fragment.requireActivity() as BaseActivity).openRedirectUrl(e.returnUrl)
                handler.cancelError()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Retry is the only way out. It resumes callers of triggerRetryDialog and allows the next
     * retry dialog.
     */
    private fun createRetryDialog(handler: ApiHandler = apiHandler) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.error_network)
            .setMessage(R.string.warning_network)
            .setPositiveButton(R.string.warning_retry) { _,_ -> handler.retry() }
            .setCancelable(false)
            .show()
    }

    /**
     * MAIN toggles the Dialog loader. LIST goes to the list hooks, which do nothing unless a
     * screen overrides them.
     */
    private fun onHandleLoading(state: LoadingState) =
        when (state.type) {
            LoadingState.Type.MAIN -> if (state.isLoading) showLoader() else hideLoader()
            LoadingState.Type.LIST -> if (state.isLoading) showListLoader() else hideListLoader()
        }
}
