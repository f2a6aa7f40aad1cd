/*
 * Sets a new password in one of two modes chosen by the navigation arguments. In normal mode the
 * old password is required. In recovery mode the old-password field is hidden, and the token and
 * email from the arguments are sent instead. The send button runs the validator, and submitChange
 * is called only from the validator's action lambda. View model messages appear in a dialog, and
 * confirming it posts an event and leaves the screen.
 */
package com.rallemex.rallemex.changepassword

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.lolaflora.R
import com.seltavel.util.textOrEmpty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.greenrobot.eventbus.EventBus
import unnamed.BaseFragment
import unnamed.BooleanValue
import unnamed.ChangePasswordArgs
import unnamed.ConfirmRule
import unnamed.LazyValidation
import unnamed.PasswordChangeBinding
import unnamed.PasswordViewModel
import unnamed.RequiredRule
import unnamed.ValidationErrorHandler
import unnamed.ValidationSuccessViewHandler
import unnamed.viewBinding

class ChangePasswordFragment : BaseFragment(R.layout.fragment_change_password) {

    override fun screenName(): String {
        return "Change Password"
    }

    private val binding by viewBinding(PasswordChangeBinding::bind)
    private val args by navArgs<ChangePasswordArgs>()
    private val viewModel by viewModels<PasswordViewModel>()
    /**
     * The first lambda is the action the validator runs. It is the only caller of submitChange in
     * this class.
     */
    private val validation by LazyValidation(
        {
            submitChange()
        },
        ValidationSuccessViewHandler,
        ValidationErrorHandler
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.toolbar_changepassword)

        binding.sendButton.clickWithDebounce { validation.validate() }
        // In recovery mode this field is hidden, and its rule is skipped below, so the empty
        // hidden input is never checked.
        binding.oldPasswordLayout.isVisible = !args.isRecover
        viewModel.message.observe(viewLifecycleOwner, ::showWarning)
        viewModel.passwordCount.observe(viewLifecycleOwner, ::updatePasswordHint)
        validation.apply {
            if (!args.isRecover) {
                addRule(binding.oldPasswordInput, RequiredRule())
            }
            addRule(binding.newPasswordInput, RequiredRule())
            // The confirmation field is checked against the new-password input, not the old one.
            addRule(binding.newPasswordConfirmInput, ConfirmRule(binding.newPasswordInput))
        }
    }

    private fun updatePasswordHint(count: Int) {
        // The count from the view model is filled into the hint string resource.
        binding.passwordChangeHint.text =
            getString(R.string.change_password_hint, count)
    }

    private fun showWarning(message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.warning_info))
            .setMessage(message)
            .setPositiveButton(R.string.warning_okay) { _, _ ->
                onWarningConfirmed()
            }.show()
    }

    private fun onWarningConfirmed() {
        // BooleanValue(true) is posted on the default bus before the screen is left.
        EventBus.getDefault().post(BooleanValue(true))
        requireActivity().onBackPressed()
    }

    private fun submitChange() {
        // A null token or email is sent as an empty string rather than null.
        if (args.isRecover) viewModel.recoverPassword(
            args.token.orEmpty(),
            args.email.orEmpty(),
            binding.newPasswordInput.textOrEmpty(),
            binding.newPasswordConfirmInput.textOrEmpty()
        )
        else viewModel.changePassword(
            binding.oldPasswordInput.textOrEmpty(),
            binding.newPasswordInput.textOrEmpty(),
            binding.newPasswordConfirmInput.textOrEmpty(),
        )
    }
}
