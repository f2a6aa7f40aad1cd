/*
 * Shows a bottom sheet form for adding a credit card and reports the outcome back to the screen
 * that opened it. A ValidationHelper checks the fields, and its success callback passes their
 * values to CardSaveViewModel.save. The view model's LiveData then drives the inline message, an
 * optional 3-D Secure web dialog and the final result. onViewCreated registers the validation
 * rules before it wires the save button that calls validate.
 */
package com.rallemex.rallemex.ui.cards

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.base.WebviewDialog
import com.rallemex.rallemex.network.usecases.storedcards.SaveCardPostUseCase
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.util.cardIcon
import com.rallemex.corev2.widget.disableEmoji
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CheckRegisterCardResponse
import com.seltavel.util.hideKeyboard
import com.seltavel.util.onTextChanged
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import unnamed.CardOptions
import unnamed.CardSaveViewModel
import unnamed.CreditCardRule
import unnamed.MinLengthValidator
import unnamed.ModalBottomSheetFragment
import unnamed.RequiredTextValidator
import unnamed.SheetCardSaveBinding
import unnamed.ValidationHelper
import unnamed.lazyValidation
import unnamed.viewBinding

class CardSaveSheet : ModalBottomSheetFragment(R.layout.sheet_card_save) {

    private val binding by viewBinding(SheetCardSaveBinding::bind)

    override val titleRes: Int?
        get() = R.string.add_new_credit_card

    private val viewModel: CardSaveViewModel by viewModels { viewModelFactory }

    override val iconRes: Int?
        get() = null

    /**
     * The save button only calls validate(), and this block gathers the field values after that.
     * If no month or year is selected, it sends an empty string instead of null. The card name has
     * no rule and is sent exactly as typed.
     */
    private val validator: ValidationHelper by lazyValidation(
        onSuccess = {
            hideKeyboard()

            val cardName = binding.cardName.text.toString()
            val cardNumber = binding.cardNumber.text.toString()
            val month = binding.months.selectedItem?.value ?: ""
            val year = binding.years.selectedItem?.value ?: ""
            val cvv = binding.cardCvv.text.toString()

            viewModel.save(cardName, cardNumber, month, year, cvv)
        }
    )

    /**
     * Adds one rule for each checked field: card number format, a required month and year, and a
     * CVV of at least 3 characters. The length rule uses the same string resource for both of its
     * messages.
     */
    private fun setupInputValidators() {
        validator.apply {
            addRule(binding.cardNumber, CreditCardRule())
            addRule(binding.months, RequiredTextValidator(R.string.valid_months))
            addRule(binding.years, RequiredTextValidator(R.string.valid_years))
            addRule(binding.cardCvv, MinLengthValidator(3, R.string.valid_cvv, R.string.valid_cvv, false))
        }
    }


    /**
     * An empty message hides the label, so the view model can clear it by posting an empty string.
     */
    private fun showCreditCardMessage(message: String) {
        binding.creditCardSaveMessage.isVisible = message.isNotEmpty()
        binding.creditCardSaveMessage.text = message
    }

    /**
     * The observers are bound to viewLifecycleOwner, so their callbacks stop when the sheet's view
     * is destroyed.
     */
    private fun observeViewModel() {
        viewModel.cardMessage.observe(viewLifecycleOwner, ::showCreditCardMessage)
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingStateChanged)
        viewModel.threeDsRequired.observe(viewLifecycleOwner, ::showThreeDsDialog)
        viewModel.saveResult.observe(viewLifecycleOwner, ::handleSaveResult)
    }

    /**
     * The sheet closes on both outcomes, after a success or error alert. Before navigateUp, it
     * publishes isSuccess under the key that CardsStoredFragment listens for. A failed save sends
     * false, and the list is not reloaded.
     */
    private fun handleSaveResult(response: CheckRegisterCardResponse) {
        if (response.isSuccess)
            alerterFactory.create(this, true).showSuccess(response.message)
        else
            alerterFactory.create(this, true).showError(response.message)
        setFragmentResult(
            "CardSaveFragment.Save",
            bundleOf("CardSaveFragment.Save" to response.isSuccess)
        )
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Opens the page returned by the 3-D Secure step in a web dialog. However the dialog is
     * closed, its dismiss listener resumes the flow with this response's order token and external
     * payment identifier.
     */
    private fun showThreeDsDialog(response: SaveCardPostUseCase.Response.ThreeDsRequired) {
        WebviewDialog(context).apply {
            setDialogTitle(getString(R.string.invoice_text_pay_with_card))
            loadContent(response.payContent, response.redirectType).show()
            setOnDismissListener {
                onThreeDsDialogDismissed(response)
            }
        }
    }

    private fun onThreeDsDialogDismissed(response: SaveCardPostUseCase.Response.ThreeDsRequired) {
        viewModel.continuePayment(
            orderToken = response.orderToken,
            externalPaymentIdentifier = response.externalPaymentIdentifier
        )
    }

    private fun onLoadingStateChanged(value: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputValidators()
        binding.cardName.disableEmoji()
        binding.cardCvvParent.isVisible = true
        binding.saveCard.debounceClick { validator.validate() }
        // This listener clears any error left on the card number layout by a failed validation.
        // The next listener reports the number to the view model and sets the end icon that
        // cardIcon picks for the typed text.
        binding.cardNumber.onTextChanged {
            binding.cardNumberLayout.error = ""
            binding.cardNumberLayout.isErrorEnabled = false
        }
        binding.cardNumber.onTextChanged { text ->
            viewModel.onCardNumberChanged(text)
            binding.cardNumberLayout.endIconDrawable =
                ContextCompat.getDrawable(requireContext(), text.cardIcon())
        }
        binding.months.setItems(CardOptions.months())
        binding.years.setItems(CardOptions.years())
        observeViewModel()
    }

    override fun useFullHeight(): Boolean = true

    override fun screenName(): String = "Saved Cards Add"

    companion object
}
