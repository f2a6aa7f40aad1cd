/*
 * Collects a clap message during checkout, either for the buyer or as a gift, validates it and
 * sends it through ClapCreateViewModel, then moves on to the invoice or payment screen. The form
 * is prefilled from an "update" argument or the first cart item's clap; when a CID argument is
 * present, it is filled from a detail request to the view model instead. A radio group switches
 * between the two modes, rebuilding the Saripaar validator and hiding the receiver fields. The go
 * button validates, onValidationSucceeded sends the request, and the updateSuccess observer calls
 * proceedToCheckout; all of this is wired in the parameterless onViewCreated.
 */
package com.rallemex.rallemex.clap.create

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider

import com.base.validation.Required
import com.rallemex.rallemex.checkout.InvoiceFragment
import com.rallemex.rallemex.checkout.OtherPaymentFragment
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.ClapCartResponse
import com.seltavel.codex.models.PaymentTypeItem
import com.seltavel.codex.models.SegmentCheckoutStep
import com.seltavel.core.CoreFragment
import com.seltavel.util.alert
import com.seltavel.util.setNextActionText
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order

import kotlinx.android.synthetic.main.fragment_clap_create.*

import unnamed.SpinnerItemAdapter
import unnamed.ClapCreateViewModel
import unnamed.CountryAndLanguagePreferences
import unnamed.CheckoutTracker
import org.greenrobot.eventbus.EventBus
import unnamed.FragmentBackStack
import unnamed.OrderStepHelper
import unnamed.withArgs

/**
 * Acts as its own validation listener and per-view callback, so rule results land in
 * onAllRulesPassed, onValidationFailed and onValidationSucceeded below.
 */
class ClapCreateFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction {
    @Order(1)
    @Required(sequence = 1, min = 3, emptyTextResId = com.rallemex.lolaflora.R.string.valid_require_field, messageResId = com.rallemex.lolaflora.R.string.valid_min_3_required)
    private lateinit var senderNameEdit: TextInputEditText

    @Order(2)
    @Required(sequence = 1, min = 3, emptyTextResId = com.rallemex.lolaflora.R.string.valid_require_field, messageResId = com.rallemex.lolaflora.R.string.valid_min_3_required)
    private lateinit var receiverNameEdit: TextInputEditText

    @Order(3)
    @Required(sequence = 1, min = 5, emptyTextResId = com.rallemex.lolaflora.R.string.valid_require_field, messageResId = com.rallemex.lolaflora.R.string.valid_min_5_required)
    private lateinit var clapMessageEdit: TextInputEditText

    @Order(4)
    @Required(isEmail = true, emptyTextResId = com.rallemex.lolaflora.R.string.valid_require_field, messageResId = com.rallemex.corev2.R.string.valid_email)
    private lateinit var receiverEmailEdit: TextInputEditText

    /**
     * Unlike the other fields, the phone rule uses the isCelebrityPhone flag with isPhone off, and
     * its empty-field message comes from a different string resource.
     */
    @Order(5)
    @Required(min = 6, emptyTextResId = com.rallemex.corev2.R.string.chat_rating_validation_area, messageResId = com.rallemex.corev2.R.string.valid_mobile_phone, isPhone = false, isCelebrityPhone = true)
    private lateinit var receiverPhoneEdit: TextInputEditText

    /**
     * Only assigned inside the clapType listener, so a radio button must be checked before the go
     * button can call validate().
     */
    private lateinit var validator: Validator

    companion object {
        /**
         * A non-null "CID" argument switches the screen into edit mode in onViewCreated, where all
         * three ids are passed to getClapDetail.
         */
        fun newInstance(customerId: String, orderId: String, orderProductId: String) = ClapCreateFragment().withArgs(
            Pair("OID", orderId),
            Pair("OPID", orderProductId),
            Pair("CID", customerId)
        )
    }

    /**
     * Lazy, so viewModelFactory must be set before the first access, which is the
     * loadSendingReasons call in onViewCreated.
     */
    private val clapViewModel by lazy { viewModel(ClapCreateViewModel::class, viewModelFactory) }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var spHelper: CountryAndLanguagePreferences

    // The "update" argument wins; otherwise the cart's clap is used only when it already has a receiver name
    private val cartResponseArgument by lazy {
        var response: ClapCartResponse? = null
        if (arguments != null) {
            response = requireArguments().getParcelable("update")
        }
        if (response == null) {
            val cartResponse = findCartResponse()
            response = if (cartResponse?.receiverName.isNullOrEmpty()) null else findCartResponse()
        }
        response
    }

    /**
     * Reads only the first shopping cart item; returns null when there is no cart detail, no
     * items, or that item has no clap.
     */
    private fun findCartResponse(): ClapCartResponse? {
        OrderStepHelper.getCartDetail()?.shoppingCartItems?.let {
            return it.firstOrNull()?.product?.clap
        }
        return null
    }

    private fun proceedToCheckout() {
        CheckoutTracker.trackCheckoutStepCompleted(SegmentCheckoutStep.ClapMessage)
        // A logged-in user with valid invoice info skips the invoice screen. A credit-card payment
        // is posted sticky with the cart, so the billing payment screen pushed next takes it.
        if (spHelper.isLoggedIn() && OrderStepHelper.isInvoiceInfoValid()) {
            // A fixed credit-card payment item is built here instead of being picked by the user.
            val selectedPayment = PaymentTypeItem().apply {
                id = 1
                systemName = "Pay.CreditCard_1"
                name = getString(com.rallemex.lolaflora.R.string.payment_with_credit_card)
            }

            EventBus.getDefault().postSticky(InvoiceToPaymentEvent(
                selectedPayment,
                OrderStepHelper.getCartDetail()
            ))
            FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(
                this@ClapCreateFragment,
                OtherPaymentFragment.Companion.newInstanceWithBilling(),
                null, null, 6, null
            )
        } else {
            // Taken when the user is not logged in or the invoice info is not valid.
            FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(
                this@ClapCreateFragment,
                InvoiceFragment.newInstance(),
                null, null, 6, null
            )
        }
    }

    /**
     * Checking gift or forMyself fires the clapType listener, which builds the validator and shows
     * or hides the receiver fields. In "for myself" mode the user's own name is stored as
     * receiverName, so it is shown in the sender field. With no response, a logged-in user's name
     * is prefilled and gift mode is the default.
     */
    private fun fillForm(response: ClapCartResponse?) {
        if (response != null) {
            clapMessage.setText(response.message)
            videoPermission.isChecked = response.hideCelebrityProfilePage
            if (response.isGift) {
                senderName.setText(response.senderName)
                gift.isChecked = true
                receiverName.setText(response.receiverName)
                receiverEmail.setText(response.receiverMail)
                receiverPhone.setText(response.receiverPhone)
            } else {
                senderName.setText(response.receiverName)
                forMyself.isChecked = true
            }
        } else {
            if (spHelper.isLoggedIn()) {
                senderNameEdit.setText(spHelper.getUserName() ?: "")
            }
            gift.isChecked = true
        }
    }

    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        showValidationError(errors)
    }

    /**
     * Example: in "for myself" mode the request goes with isGift false, an empty senderName,
     * receiverName taken from the sender field, and null mail and phone. The sending reason's key
     * and value come from the spinner's selected item, so the placeholder gives key -1.
     */
    override fun onValidationSucceeded() {
        if (forMyself.isChecked) {
            clapViewModel.sendRequest(
                isPrivate = videoPermission.isChecked,
                isGift = false,
                senderName = "",
                message = clapMessage.text.toString(),
                sendingReasonId = (sendingReasons.selectedItem as BaseItemModel).key,
                receiverName = senderName.text.toString(),
                receiverMail = null,
                receiverPhone = null,
                sendingReasonText = (sendingReasons.selectedItem as BaseItemModel).value
            )
        } else {
            clapViewModel.sendRequest(
                isPrivate = videoPermission.isChecked,
                isGift = true,
                senderName = senderName.text.toString(),
                message = clapMessage.text.toString(),
                sendingReasonId = (sendingReasons.selectedItem as BaseItemModel).key,
                receiverName = receiverName.text.toString(),
                receiverMail = receiverEmail.text.toString(),
                receiverPhone = receiverPhone.text.toString(),
                sendingReasonText = (sendingReasons.selectedItem as BaseItemModel).value
            )
        }
    }

    override fun screenName(): String? {
        return "Recipient Info"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CheckoutTracker.trackCheckoutStepViewed(SegmentCheckoutStep.ClapMessage)
    }

    /**
     * Statement order matters: the aliases must be assigned before fillForm, which writes to
     * senderNameEdit, and the clapType listener must be registered before fillForm checks a radio
     * button.
     */
    override fun onViewCreated() {

        clapViewModel.loadSendingReasons()

        senderNameEdit = senderName
        receiverNameEdit = receiverName
        clapMessageEdit = clapMessage
        receiverEmailEdit = receiverEmail
        receiverPhoneEdit = receiverPhone

        clapMessage.setNextActionText()
        // In "for myself" mode the receiver fields are hidden, so Next on the message jumps
        // straight to the go button. In gift mode the listener returns false and the default Next
        // focus handling applies.
        clapMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT &&
                forMyself.isChecked
            ) {
                hideKeyboard()
                goOn.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        clapType.setOnCheckedChangeListener { _, id ->
            // A new validator is built on every switch so the removed rules of one mode don't leak into the other
            validator = Validator(this@ClapCreateFragment)
            validator.setValidationMode(Validator.Mode.IMMEDIATE)
            validator.setValidationListener(this@ClapCreateFragment)
            validator.setViewValidatedAction(this@ClapCreateFragment)
            if (id == com.rallemex.lolaflora.R.id.forMyself) {
                clapInfo.visibility = View.GONE
                // Removing these rules keeps the hidden receiver fields from failing validation;
                // in gift mode the fresh validator keeps every annotated rule.
                validator.removeRules(receiverEmail)
                validator.removeRules(receiverPhone)
                validator.removeRules(receiverName)
                senderNameParent.hint = getString(com.rallemex.lolaflora.R.string.hint_nameSurname)
                clapMessage.hint = getString(com.rallemex.lolaflora.R.string.clap_for_myself_message_hint)
                receiverEmailParent.visibility = View.GONE
                receiverPhoneParent.visibility = View.GONE
                receiverNameParent.visibility = View.GONE
            } else {
                clapInfo.visibility = View.VISIBLE
                senderNameParent.hint = getString(com.rallemex.lolaflora.R.string.clap_sender_name)
                clapMessage.hint = getString(com.rallemex.lolaflora.R.string.clap_gift_message_hint)
                receiverEmailParent.visibility = View.VISIBLE
                receiverPhoneParent.visibility = View.VISIBLE
                receiverNameParent.visibility = View.VISIBLE
            }
        }

        // Without a CID the form is filled right away; with one, the button reads "save" and
        // filling waits for the clapInfo observer.
        if (arguments?.getString("CID", null) == null) {
            fillForm(cartResponseArgument)
        } else {
            goOn.setText(com.rallemex.lolaflora.R.string.save)
            clapViewModel.getClapDetail(
                requireArguments().getString("CID", ""),
                requireArguments().getString("OID", ""),
                requireArguments().getString("OPID", "")
            )
        }
        observe(clapViewModel.updateMessage) {
            // Pressing OK on the alert goes back from this screen.
            alert(
                it ?: "",
                getString(com.rallemex.lolaflora.R.string.warning_info)
            ) {
                positiveButton(com.rallemex.lolaflora.R.string.warning_okay) {
                    pressBack()
                }
            }
                .show()
        }
        goOn.setOnClickListener {
            validator.validate()
        }
        // A placeholder with key -1 is put first, so every server index shifts by one. Example:
        // reasons with keys 3 and 7 become keys -1, 3, 7, and a saved sendingReasonId of 7 selects
        // index 2. If the saved id is not found, the placeholder stays selected; an empty list
        // leaves the adapter unset. The saved id is read from the cart, not from the update
        // argument.
        observe(clapViewModel.sendingReasons) { list ->
            val clapResponse = findCartResponse()
            val sendingReasonId = clapResponse?.sendingReasonId

            var findedIndex = 0
            list?.let {
                if(it.isNotEmpty()) {
                    val itemList = ArrayList<BaseItemModel>()
                    itemList.add(
                        BaseItemModel(
                            -1,
                            getString(com.rallemex.lolaflora.R.string.sending_reasons)
                        )
                    )
                    itemList.addAll(list)

                    sendingReasons.adapter = SpinnerItemAdapter(requireContext(), itemList)
                    if (sendingReasonId != null) {
                        findedIndex = itemList.indexOfFirst { item -> item.key == sendingReasonId }
                        if(findedIndex != -1) sendingReasons.setSelection(findedIndex)
                    }
                }
            }
        }
        // Fills the form from the fetched clap detail, which applies the same mode switch as a
        // local prefill.
        observe(clapViewModel.clapInfo) {
            fillForm(it!!)
        }
        // Checkout only continues after the view model reports a successful update, not directly
        // from the validation callback.
        observe(clapViewModel.updateSuccess) {
            proceedToCheckout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The layout that supplies the synthetic views used throughout this fragment.
     */
    override fun layout(): Int? {
        return com.rallemex.lolaflora.R.layout.fragment_clap_create
    }

    override fun isClapScreen(): Boolean {
        return true
    }
}
