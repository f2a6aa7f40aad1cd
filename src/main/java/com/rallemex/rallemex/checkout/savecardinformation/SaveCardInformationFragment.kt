/*
 * Shows a save-card screen: a guest gets a password field, a permission checkbox and contract
 * links, while a logged-in user sees only an update-registration link. The user's choice goes back
 * to the caller as a single fragment result under TAG. That result holds either a
 * SaveRegisterModel or a Boolean update flag, and the caller unpacks it through setResultListener.
 * Any exit without an explicit choice reports false from onDestroyView.
 */
package com.rallemex.rallemex.checkout.savecardinformation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.base.WebviewDialog
import com.rallemex.databinding.FragmentSaveCardInformationBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CustomerContractModel
import kotlinx.android.parcel.Parcelize
import unnamed.BaseFragment
import unnamed.BaseActivity
import unnamed.AnnotationSpans
import unnamed.LazyValidation
import unnamed.PasswordRule
import unnamed.SaveCardInformationFragmentArgs
import unnamed.UserManager
import unnamed.ValidationErrorHandler
import unnamed.ValidationSuccessViewHandler
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

internal class SaveCardInformationFragment : BaseFragment(R.layout.fragment_save_card_information) {

    /**
     * Binds from requireView, so the binding is only usable between view creation and destruction.
     */
    private val binding by viewBinding({ fragment: Fragment ->
        FragmentSaveCardInformationBinding.bind(fragment.requireView())
    }, emptyVbCallback())
    /**
     * Navigation arguments that supply the optional success message and the contract HTML strings.
     */
    private val viewModel by navArgs<SaveCardInformationFragmentArgs>()

    /**
     * Read once on first use, so a login change while this instance lives is not picked up.
     */
    private val loggedIn by lazy {
        UserManager.getInstance().isLoggedIn()
    }

    // The fragment result is delivered only once per screen.
    private var resultSent = false

    /**
     * Parcelable so it can travel inside the result bundle; password is an empty string when the
     * field has no text.
     */
    @Parcelize
    @Keep
    data class SaveRegisterModel(
            var password: String,
            var permission: Boolean
    ) : Parcelable

    override fun screenName() = null

    /**
     * The lambda sends the typed password and checkbox state as the register result, then closes
     * the screen; addRule in onViewCreated attaches the password rule that validate() checks.
     */
    private val textInputHelper by LazyValidation({
        sendResultOnce(KEY_REGISTER_USER_CARD to SaveRegisterModel(binding.saveCardEtPassword.text?.toString() ?: "", binding.saveCardCbPermission.isChecked))
        pressBack()
    }, ValidationSuccessViewHandler, ValidationErrorHandler)

    /**
     * The first call wins, so every path that sends true or a model must call this before
     * pressBack, because destroying the view would otherwise send false first.
     */
    private fun sendResultOnce(vararg results: Pair<String, Any>) {
        if (!resultSent) {
            resultSent = true
            setFragmentResult(TAG, bundleOf(*results))
        }
    }

    private fun showContractDialog(eventName: String, screenName: String) {
        val dialog = WebviewDialog(requireContext())
        dialog.loadHtmlContent(eventName, screenName)
        dialog.show()
    }

    /**
     * Reports false when the screen closes without a choice; if a result was already sent, this
     * call does nothing.
     */
    override fun onDestroyView() {
        sendResultOnce(KEY_UPDATE_CARD_REGISTRATION to false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.vc_toolbar_close)

        textInputHelper.addRule(binding.saveCardEtPassword, PasswordRule())

        binding.saveCardBtnRegister.setOnClickListener {
            onRegisterClick(it)
        }

        binding.saveCardBtnClose.setOnClickListener {
            onCloseClick(it)
        }

        // This visibility also decides in onRegisterClick whether to validate the password or send
        // the update flag.
        binding.saveCardCvRegister.isVisible = !loggedIn

        binding.saveCardTvTitle.text = getString(if (loggedIn) R.string.save_card_title_login else R.string.save_card_title_without_login)

        // A null message shows empty text and hides the view; newInstance always passes null here.
        binding.successMessage.text = viewModel.message ?: ""
        binding.successMessage.isVisible = !viewModel.message.isNullOrEmpty()

        if (loggedIn) setupUpdateRegistrationLink() else setupContractLinks()
    }

    private fun setupUpdateRegistrationLink() {
        AnnotationSpans.setAnnotatedTextResource(binding.saveCardTvContract, R.string.save_card_update_registration) {
            showContractDialog(viewModel.contract.registerCardContract ?: "", getString(R.string.save_card_link))
        }
    }

    private fun setupContractLinks() {
        AnnotationSpans.setAnnotatedTextResource(binding.saveCardTvContract, R.string.save_card_register_user_card) {
            // The argument is the index of the tapped annotated span: 0 opens the membership
            // contract, 1 the privacy contract and 2 the card contract; other indexes are ignored.
            when (it) {
                0 -> showContractDialog(viewModel.contract.customer ?: "", getString(R.string.membership_contract_link))
                1 -> showContractDialog(viewModel.contract.privacyContract ?: "", getString(R.string.secret_contract_link))
                2 -> showContractDialog(viewModel.contract.registerCardContract ?: "", getString(R.string.save_card_link))
                else -> Unit
            }
        }

        AnnotationSpans.setAnnotatedTextResource(binding.saveCardTvCampaign, R.string.save_card_campaing_contract) {
            showContractDialog(viewModel.contract.permission ?: "", getString(R.string.save_card_electronic))
        }
    }

    fun onCloseClick(view: View) {
        pressBack()
    }

    fun onRegisterClick(view: View) {
        // A guest goes through validation, while a logged-in user sends true straight away.
        if (binding.saveCardCvRegister.isVisible) textInputHelper.validate()
        else {
            updateCardAndClose()
        }
    }

    private fun updateCardAndClose() {
        sendResultOnce(KEY_UPDATE_CARD_REGISTRATION to true)
        pressBack()
    }

    companion object {
        private const val TAG = "SaveCardInformationFragment"

        private const val KEY_REGISTER_USER_CARD = "$TAG.RegisterUserCard"
        private const val KEY_UPDATE_CARD_REGISTRATION = "$TAG.UpdateCardRegistration"

        /**
         * Builds the arguments with a null message, so this path never shows the success text.
         */
        fun newInstance(customerContractModel: CustomerContractModel) = SaveCardInformationFragment().apply {
            arguments = SaveCardInformationFragmentArgs(customerContractModel, null).toBundle()
        }

        fun setResultListener(fragment: Fragment, onUpdateCardRegistration: (Boolean) -> Unit, onRegisterUserCard: (SaveRegisterModel) -> Unit) {
            // A SaveRegisterModel takes precedence; without one, the Boolean is read with a
            // default of false. For example, a bundle holding only the update key set to true
            // calls onUpdateCardRegistration(true).
            fragment.setFragmentResultListener(TAG) { _, bundle ->
                val isRegisterUserCard = bundle.getParcelable<SaveRegisterModel>(KEY_REGISTER_USER_CARD)
                val isUpdateCardRegistration = bundle.getBoolean(KEY_UPDATE_CARD_REGISTRATION, false)
                if (isRegisterUserCard != null) onRegisterUserCard(isRegisterUserCard)
                else onUpdateCardRegistration(isUpdateCardRegistration)
            }
        }
    }
}
