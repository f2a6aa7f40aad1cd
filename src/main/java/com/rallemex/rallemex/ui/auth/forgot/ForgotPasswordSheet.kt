/*
 * Bottom sheet that collects an email, checks it with an email rule and asks the view model to
 * request a password reset when the check passes. The field is prefilled from the navigation
 * arguments. A success result from the view model shows a success alert and closes the sheet. The
 * send button, the rule and the input views are all set up in onViewCreated before any click can
 * reach validate.
 */
package com.rallemex.rallemex.ui.auth.forgot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.data.models.SuccessMessageModel
import com.rallemex.databinding.SheetForgotPasswordBinding
import com.rallemex.lolaflora.R
import com.seltavel.util.initInputViews
import com.seltavel.util.textValue
import unnamed.EmailRule
import unnamed.ForgotPasswordSheetArgs
import unnamed.ForgotPasswordViewModel
import unnamed.LazyValidation
import unnamed.ModalBottomSheetFragment
import unnamed.emptyViewBindingCallback
import unnamed.viewBinding

class ForgotPasswordSheet : ModalBottomSheetFragment(R.layout.sheet_forgot_password) {

    /**
     * ownerProducer is this, so the view model is scoped to this sheet rather than to a parent or
     * activity.
     */
    private val viewModel by viewModels<ForgotPasswordViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private val binding by viewBinding(
        { fragment: Fragment -> SheetForgotPasswordBinding.bind(fragment.requireView()) },
        emptyViewBindingCallback()
    )
    private val args by navArgs<ForgotPasswordSheetArgs>()

    // Requests the password reset for the entered email once validation passes.
    private val validation by LazyValidation(
        { viewModel.requestPasswordReset(binding.email.textValue()) },
        {},
        {}
    )

    override val titleRes: Int? = R.string.toolbar_forgot_password
    override val iconRes: Int? = null
    override fun screenName() = "Forgot Password"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Validate inputs on submit button click.
            send.clickWithDebounce(action = validation::validate)

            // A missing email argument becomes an empty string, so the field starts blank instead
            // of showing null.
            email.setText(args.email ?: "")

            validation.addRule(email, EmailRule())

            initInputViews(email)
        }

        // Every emitted success shows the alert and dismisses the sheet.
        viewModel.resetSuccess.observe(viewLifecycleOwner) {
            showSuccessAndDismiss(it)
        }
    }

    fun showSuccessAndDismiss(model: SuccessMessageModel) {
        // The alert is created and shown from this sheet before dismiss is called.
        alerterFactory.create(this@ForgotPasswordSheet, true).showSuccess(model.successMessage)
        dismiss()
    }


    companion object {
        fun newInstance() = ForgotPasswordSheet()
    }
}
