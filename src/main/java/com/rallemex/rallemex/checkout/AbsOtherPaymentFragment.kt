/*
 * Runs the payment step of checkout as an abstract fragment that subclasses finish by supplying
 * card-client hooks such as refreshPaymentData, verifyCardNonce and startPayPalCheckout. The order
 * reaches it as sticky EventBus events (InvoiceToPaymentEvent, GoToPaymentEvent) or as arguments.
 * Those events are delivered once onResume registers the fragment, and they feed initPaymentType,
 * which shows the layout for the page mode and asks OtherPaymentViewModel for data. LiveData
 * observers registered in onViewCreated() turn the view model's answers into views, and they route
 * the pay response to a 3-D Secure dialog, nonce check, PayPal checkout, card registration, SMS
 * check or the thanks page. The complete button runs the card validator and then the invoice
 * validator, and the fields submitPending and otherPayClicked tell onValidationSucceeded which
 * stage has just passed.
 */
package com.rallemex.rallemex.checkout

import adyen.com.adyencse.pojo.Card
import adyen.com.adyencse.encrypter.exception.EncrypterException
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemSelected
import butterknife.OnTouch
import butterknife.Unbinder
import com.base.WebviewDialog
import com.base.validation.LolaInvoiceValidator
import com.base.validation.PayCard
import com.base.validation.Required
import com.base.views.FrescoImageView
import com.base.widget.ClickableEditText
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.rallemex.rallemex.checkout.savecardinformation.SaveCardInformationFragment
import com.rallemex.rallemex.checkout.viewholder.CreditCardViewHolder
import com.rallemex.rallemex.checkout.viewholder.InstallmentViewHolder
import com.rallemex.rallemex.coupon.component.CouponPayErrorDialog
import com.rallemex.rallemex.order.event.GoToPaymentEvent
import com.rallemex.rallemex.thanks.ThanksFragment
import com.rallemex.rallemex.ui.home.HomeFragment
import com.rallemex.rallemex.wallet.create.WalletSmsVerifyFragment
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AdyenInfo
import com.seltavel.codex.models.BankViewModel
import com.seltavel.codex.models.BanksViewModel
import com.seltavel.codex.models.BrainInfo
import com.seltavel.codex.models.CheckPaymentViewModel
import com.seltavel.codex.models.ContractModel
import com.seltavel.codex.models.CreditCardRequestModel
import com.seltavel.codex.models.CustomerContractViewModel
import com.seltavel.codex.models.CustomerCreditCardViewModel
import com.seltavel.codex.models.CustomerCreditCardsViewModel
import com.seltavel.codex.models.ExternalPaymentRequestModel
import com.seltavel.codex.models.InstallmentDetailViewModel
import com.seltavel.codex.models.InstallmentViewModel
import com.seltavel.codex.models.InstitutionModel
import com.seltavel.codex.models.InstitutionRequestModel
import com.seltavel.codex.models.InstitutionViewModel
import com.seltavel.codex.models.InvoiceInfoRequest
import com.seltavel.codex.models.PayInfoViewModel
import com.seltavel.codex.models.PayRequestModel
import com.seltavel.codex.models.PayResponseViewModel
import com.seltavel.codex.models.PaymentTypeItem
import com.seltavel.codex.models.PermissionsViewModel
import com.seltavel.codex.models.SalesContractModel
import com.seltavel.codex.models.SegmentCheckoutStep
import com.seltavel.codex.models.ShoppingCartPopUpViewModel
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.TransferRequestModel
import com.seltavel.codex.models.UseOfInvoiceModel
import com.seltavel.codex.models.WalletPaySmsVerifyResponse
import com.seltavel.core.CoreFragment
import com.seltavel.util.hideKeyboard
import com.seltavel.util.createDialog
import com.seltavel.util.setHtmlText
import com.seltavel.util.showListDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Select
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.android.synthetic.main.other_payment_fragment.*
import kotlinx.coroutines.launch
import okhttp3.internal.format
import org.greenrobot.eventbus.ThreadMode
import unnamed.CheckoutActivityViewModel
import unnamed.CheckoutSession
import unnamed.CheckoutSteps
import unnamed.ContractClickableSpan
import unnamed.ContractListDialog
import unnamed.Country
import unnamed.DateParser
import unnamed.DeviceInfo
import unnamed.DensityUtils
import unnamed.HintSpinnerAdapter
import unnamed.walletAmountToString
import unnamed.PaymentTypeProvider
import unnamed.OtherPaymentViewModel
import unnamed.OrderStepHelper
import unnamed.PriceFormatter
import unnamed.RecyclerAdapter
import unnamed.SegmentTracker
import unnamed.PreferenceHelper
import unnamed.SpaceItemDecoration
import unnamed.createYearAdapter
import kotlinx.coroutines.Dispatchers
import unnamed.getDefaultFragmentAnimation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import unnamed.AlertBuilder
import unnamed.FragmentBackStack
import unnamed.WalletRequestFactory

/**
 * Both validators report to this one fragment: the Saripaar Validator built in onViewCreated()
 * covers the annotated card fields, and LolaInvoiceValidator receives this as both of its
 * listeners. So onValidationSucceeded and onValidationFailed are shared, and the fields
 * submitPending and otherPayClicked decide what a success means.
 */
abstract class AbsOtherPaymentFragment : CoreFragment(), Validator.ValidationListener,
        Validator.ViewValidatedAction {
    /** Bound reference to [onReloadPayment], the observer of viewModel.reloadPayment. */
    private class RefreshPageReference(private val receiver: AbsOtherPaymentFragment) : Function1<Boolean?, Unit> {
        /**
         * The receiver is the fragment passed in. Arity 1 matches the single nullable Boolean
         * that onReloadPayment takes.
         */
        override fun invoke(p: Boolean?) {
            // onReloadPayment returns at once for null or false, so only a true emission of
            // reloadPayment rebuilds the page.
            receiver.onReloadPayment(p)
        }
    }

    /** Stores the updated payment type list on the fragment. */
    private class AbsOtherPaymentTypeListUpdaterSyntheticClass(
            private val fragment: AbsOtherPaymentFragment
    ) : Function1<List<PaymentTypeItem>, Unit> {
        override fun invoke(newList: List<PaymentTypeItem>) {
            // The stored list becomes the item list of the other-payment dialog in
            // onValidationSucceeded; while it is still null, the other-pay button falls back to
            // checking its credit-card tag.
            fragment.paymentTypeItems = newList
        }
    }

    /** Bound reference to [onCouponPayErrorResult], the listener of the coupon error dialog. */
    private class CouponPayErrorResultReference(private val receiver: AbsOtherPaymentFragment) : Function2<String, Bundle, Unit> {
        override fun invoke(p0: String, p1: Bundle) {
            // onCouponPayErrorResult continues the payment only when the key is
            // CouponPayErrorDialog and the bundle holds true under that same key; any other result
            // is ignored.
            receiver.onCouponPayErrorResult(p0, p1)
        }
    }

    /**
     * Click handler with an empty body, so pressing the warning's okay button runs no extra code.
     */
    private object NoOpDialogClickListener : Function1<DialogInterface, Unit> {
        override fun invoke(it: DialogInterface) {
        }
    }

    /** Adds the "okay" button to the warning alert. */
    private object WarningAlertBuilder : Function1<AlertBuilder<out DialogInterface>, Unit> {
        override fun invoke(p0: AlertBuilder<out DialogInterface>) {
            p0.positiveButton(com.rallemex.lolaflora.R.string.warning_okay, NoOpDialogClickListener)
        }
    }

    /** Ignores the loaded sales contract. */
    private object SalesContractConsumer : Function1<SalesContractModel?, Unit> {
        override fun invoke(p0: SalesContractModel?) {
        }
    }

    /**
     * Builds the coroutine block that opens WalletSmsVerifyFragment. createPayRequest() runs only
     * when the block runs, so the request reflects the form state at that moment. it!! requires a
     * non-null response, which navigateSmsVerify always passes.
     */
    private fun navigateSmsVerifyCoroutine(it: PayResponseViewModel?): suspend CoroutineScope.() -> Unit = {
        putFragmentToBackStack(
                WalletSmsVerifyFragment.newInstance(WalletRequestFactory.create(
                        it!!,
                        createPayRequest(),
                        billingMode
                )), null, null)
    }


    companion object {}

    /**
     * Must be set before onViewCreated() runs, because it is handed to both viewModel() and
     * viewModelFromActivity() there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Source of the country id, the login state and the general settings that decide which
     * invoice, save-card and contract views appear.
     */
    lateinit var spHelper: PreferenceHelper

    /**
     * Assigned at the start of onViewCreated(); every load and pay call goes through it, and all
     * observers registered there read its LiveData.
     */
    lateinit var viewModel: OtherPaymentViewModel

    private lateinit var activityViewModel: CheckoutActivityViewModel

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView, so the bound
     * view fields are valid only between these two calls.
     */
    private lateinit var unbinder: Unbinder

    /**
     * Set just before viewModel.payWithPaymentType, either from the dialog choice or from the
     * credit-card item. Reading it before the first such payment throws, because it is lateinit.
     */
    private lateinit var mHandlePaymentType: PaymentTypeItem

    /**
     * Created in onViewCreated(); showSecretPolicy loads the contract URL into it under the secret
     * policy title.
     */
    private lateinit var mSecretPolicyWebViewDialog: WebviewDialog

    @BindView(R.id.all_contract)
    lateinit var allContractParent: LinearLayout

    @BindView(R.id.all_tv_sales_contract)
    lateinit var allTvSalesContract: ClickableEditText

    @BindView(R.id.other_payment_billing)
    lateinit var billingView: MaterialCardView

    @BindView(R.id.otherpayment_cb_permission)
    lateinit var cbPermission: AppCompatCheckBox

    @BindView(R.id.invoice_info_tv)
    lateinit var invoiceInfoTv: TextView

    @BindView(R.id.op_ll_permission)
    lateinit var llPermission: LinearLayout

    /**
     * Shown once a bank is picked in the spinner; fillBankCard writes the bank's name, branch,
     * account, IBAN, receiver and the order id into the rows below.
     */
    @BindView(R.id.bank_card_layout)
    lateinit var mBankCardLayout: View

    @BindView(R.id.bank_card_tv_account_no)
    lateinit var mBankCardTvAccountNo: TextView

    @BindView(R.id.bank_card_tv_bank)
    lateinit var mBankCardTvBank: TextView

    @BindView(R.id.bank_card_tv_iban)
    lateinit var mBankCardTvIban: TextView

    @BindView(R.id.bank_card_tv_office)
    lateinit var mBankCardTvOffice: TextView

    @BindView(R.id.bank_card_tv_orderid)
    lateinit var mBankCardTvOrderId: TextView

    @BindView(R.id.bank_card_tv_receiver)
    lateinit var mBankCardTvReceiver: TextView

    @BindView(R.id.layout_payment_image)
    lateinit var mBankImageLayout: View

    /**
     * Validation order 1. Position 0 of this spinner is always the hint row inserted by the banks
     * or institutions observer, so the default selection 0 fails with the required-field message.
     */
    @BindView(R.id.bank_spinner)
    @Order(1)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    lateinit var mBankSpinner: AppCompatSpinner

    /**
     * Validation order 2, checked by the PayCard rule. In IMMEDIATE mode Saripaar stops at the
     * first failing rule in this order, so only one card error is reported at a time.
     */
    @BindView(R.id.payment_edit_credit_card)
    @PayCard(messageResId = com.rallemex.corev2.R.string.card_not_valid)
    @Order(2)
    lateinit var mCardNumber: TextInputEditText

    @BindView(R.id.otherpayment_cb_save_card)
    lateinit var mCardSaveCb: AppCompatCheckBox

    @BindView(R.id.cards_cv)
    lateinit var mCardsCv: MaterialCardView

    @BindView(R.id.cards_total_price)
    lateinit var mCardsTotal: MaterialCardView

    @BindView(R.id.checkout_btn_order_complete)
    lateinit var mCompleteButton: Button

    @BindView(R.id.layout_credit_card_content)
    lateinit var mCreditCardLayout: View

    @BindView(R.id.credit_card_ll_new)
    lateinit var mCreditCardLlNew: LinearLayout

    @BindView(R.id.other_payment_rv_credit_card)
    lateinit var mCreditCardRV: RecyclerView

    /**
     * Validation order 5, the last of the card fields. onViewCreated() always makes this field
     * visible, so createCreditCardRequest normally sends its text as the CVV.
     */
    @BindView(R.id.credit_edit_cvv)
    @Required(emptyTextResId = R.string.valid_cvv, messageResId = R.string.valid_cvv, min = 3)
    @Order(5)
    lateinit var mCreditCvv: TextInputEditText

    @BindView(R.id.credit_sp_month)
    @Order(3)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    lateinit var mCreditMonthSpinner: AppCompatSpinner

    @BindView(R.id.credit_il_vcc)
    lateinit var mCreditTextLayout: TextInputLayout

    /**
     * Validation order 4. The adapter is replaced with createYearAdapter in initPaymentType and
     * invoiceEvent, and expiryYear prefixes the chosen item with 20.
     */
    @BindView(R.id.credit_sp_year)
    @Order(4)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    lateinit var mCreditYearSpinner: AppCompatSpinner

    @BindView(R.id.op_header_tv_new_card)
    lateinit var mHeaderLinkNewCard: MaterialButton

    @BindView(R.id.op_header_tv_save_card)
    lateinit var mHeaderLinkSaveCard: MaterialButton

    @BindView(R.id.op_header_tv_title)
    lateinit var mHeaderTitleTv: TextView

    @BindView(R.id.other_payment_rv_installment)
    lateinit var mInstallementRV: RecyclerView

    @BindView(R.id.invoicerequest_et_address)
    lateinit var mInvoiceRequestEtAddress: TextInputEditText

    @BindView(R.id.invoicerequest_et_company)
    lateinit var mInvoiceRequestEtCompany: TextInputEditText

    @BindView(R.id.invoicerequest_et_tax_no)
    lateinit var mInvoiceRequestEtTaxNo: TextInputEditText

    @BindView(R.id.invoicerequest_et_zip_code)
    lateinit var mInvoiceRequestEtZipCode: TextInputEditText

    @BindView(R.id.invoicerequest_sp_use_of_invoice)
    lateinit var mInvoiceRequestSpUseOfInvoice: AppCompatSpinner

    @BindView(R.id.invoicerequest_sw_request)
    lateinit var mInvoiceRequestSwitchRequest: SwitchMaterial

    @BindView(R.id.invoicerequest_til_address)
    lateinit var mInvoiceRequestTilAddress: TextInputLayout

    @BindView(R.id.invoicerequest_til_company)
    lateinit var mInvoiceRequestTilCompany: TextInputLayout

    @BindView(R.id.invoicerequest_til_tax_no)
    lateinit var mInvoiceRequestTilTaxNo: TextInputLayout

    @BindView(R.id.invoicerequest_til_zip_code)
    lateinit var mInvoiceRequestTilZipCode: TextInputLayout

    @BindView(R.id.other_payment_cv_invoice_request)
    lateinit var mInvoiceRequestView: MaterialCardView

    @BindView(R.id.otherpayment_ll_save_card)
    lateinit var mLlCardSaveCbLayout: LinearLayout

    @BindView(R.id.installment_layout)
    lateinit var mLlInstallmentLayout: LinearLayout

    @BindView(R.id.op_ll_mms_contract)
    lateinit var mLlMmsContract: LinearLayout

    @BindString(R.string.other_payment_contract_marketplace_title)
    lateinit var mMarketPlaceTitle: String

    @BindView(R.id.op_tv_phone)
    lateinit var mOpTvPhone: TextView

    @BindView(R.id.op_tv_phone2)
    lateinit var mOpTvPhone2: TextView

    @BindView(R.id.other_payment_wb_html)
    lateinit var mOtherPaymentWbHtml: WebView

    @BindView(R.id.otherpayment_cb_sales_contract)
    lateinit var mOtherpaymentCbSalesContract: AppCompatCheckBox

    @BindView(R.id.otherpayment_tv_sales_contract)
    lateinit var mOtherpaymentTvSalesContract: ClickableEditText

    @BindView(R.id.payu_card_layout)
    lateinit var mPayuCardLayout: View

    /**
     * This is a WebView: fillInstitutionCard loads the institution's HTML description into it
     * instead of setting plain text.
     */
    @BindView(R.id.payu_card_tv_description)
    lateinit var mPayuDescriptionTv: WebView

    @BindView(R.id.payu_img)
    lateinit var mPayuImage: FrescoImageView

    @BindView(R.id.payu_card_tv_name)
    lateinit var mPayuNAmeTv: TextView

    @BindView(R.id.layout_phone_row)
    lateinit var mPhoneLayout: View

    @BindView(R.id.other_payment_tv_total_price)
    lateinit var mTotalPriceTv: TextView

    @BindView(R.id.layout_transfer_content)
    lateinit var mTransferLayout: View

    /**
     * Hidden outside billing mode. In billing mode its tag is compared with ButtonTag.CREDIT_CARD
     * when no payment type list has been delivered.
     */
    @BindView(R.id.checkout_btn_order_other_pay)
    lateinit var otherPayBtn: MaterialButton

    @BindView(R.id.otherpayment_tv_permission_contract)
    lateinit var tvPermissionContract: ClickableEditText

    /**
     * Taken from InvoiceToPaymentEvent. Its id becomes the page mode, and its name is the title of
     * the 3-D Secure dialogs when it is set.
     */
    var selectedPaymentType: PaymentTypeItem? = null
    /**
     * True only while the card form has been validated for the complete button and the invoice
     * form still has to follow. A failed validation clears it, and so does the start of the
     * invoice stage.
     */
    private var submitPending: Boolean = false
    /**
     * Printed as the order id on the bank card, and written over every literal OrderId in the
     * payment HTML.
     */
    private var firstOrderProductId: Int = 0
    /**
     * Set from events, arguments or a payment link. It is sent as the encrypted order id of
     * external payments and is used to check the payment after a 3-D Secure dialog.
     */
    var orderToken: String? = null
    /**
     * Taken from the pay response when SMS verification is required. A 3-D Secure check that
     * follows SMS verification sends it to checkPayment.
     */
    var mExternalPaymentId: String? = null
    /**
     * When non-null, createPayRequest adds an external payment block with this value as the
     * encrypted customer id.
     */
    private var externalOrderId: String? = null
    /**
     * The system name of the selected payment type. It is the default paymentMethod of the pay
     * request and the argument of loadInstitutions.
     */
    private var paymentTypeId: String? = null
    /**
     * Recreated by initAdapter on every saved-card emission, so the list shows only the latest
     * cards.
     */
    private var creditCardAdapter: RecyclerAdapter? = null
    private var installmentAdapter: RecyclerAdapter? = null
    /**
     * The system name of the saved-card list. It replaces the pay request's payment method when a
     * saved card is chosen, the save box is ticked or the cart has a subscription.
     */
    private var cardId: String? = null
    /**
     * Key of the chosen installment row. Zero means none, and then no installment id goes into the
     * card request; onInstallmentStateChanged(false) resets it to zero.
     */
    private var installmentCount: Int = 0
    /**
     * Zero means unset, and createPayRequest then stores 4 here. A payment link sets 2 before the
     * order is loaded.
     */
    private var externalPaymentType: Int = 0
    /**
     * Set to true when the distance selling contract is opened. Like the two flags below it,
     * nothing here clears it again.
     */
    private var distanceSellingAccepted: Boolean = false
    private var contractTermsViewed: Boolean = false
    private var subscriptionAgreementViewed: Boolean = false
    /**
     * Institution code from the spinner. In mode 34 the picked institution's id goes to
     * paymentTypeCode instead, and this stays as it was.
     */
    private var institutionCode: String? = null
    /**
     * Sub-payment id sent with the pay request. It comes from the payment type, or from the
     * institution picked in mode 34.
     */
    private var paymentTypeCode: Int? = null
    private var paymentTypeItems: List<PaymentTypeItem>? = null
    /**
     * When present and a new card is used in mode 1 or 9, the card data is encrypted on the device
     * by encryptCard and sent as external encrypted data.
     */
    var adyenInfo: AdyenInfo? = null
    /**
     * Together with brainToken, adds the payment nonce and this object's bank order id to the card
     * request.
     */
    var brainInfo: BrainInfo? = null
    /**
     * The selected payment type's id, passed to checkPayment after a 3-D Secure or SMS flow.
     */
    var selectedPaymentMode: Int? = null
    private var paymentIdentifier: String? = null
    /**
     * Product group ids of the order. invoiceEvent and orderTrackEvent add to it, and each payInfo
     * emission replaces it with the ids from the pay info.
     */
    val selectedProductIds = ArrayList<Int>()
    /**
     * Together with the three fields below, these are the PriceFormatter inputs. totalPriceText
     * holds the currency, and the total is redrawn only while it is non-null.
     */
    var totalAmount: Double = 0.0
    var showDecimals: Boolean = true
    var showSymbol: Boolean = true
    /**
     * Total of the chosen installment row, or 0.0 when that row has no price.
     */
    private var installmentTotal: Double = 0.0
    var totalPriceText: String? = null
    /**
     * Holds the price's currencyCode. It is passed as the currency code to startPayPalCheckout and
     * must be set by then, because it is read with !!.
     */
    private var totalDiscount: String? = null
    /**
     * Either the full typed card number or the first six digits of a saved card's PAN. The cart
     * observer reloads payment data only when it is non-empty.
     */
    var cardPrefix: String? = null
    /**
     * Becomes true only when an active saved-card list arrives. While it is false,
     * setSaveCardVisibility always hides the save-card box.
     */
    var hasCreditCards: Boolean = false
    /**
     * Zero means no bank was chosen; any other value adds a transfer block with this bank id to
     * the pay request.
     */
    private var bankId: Int = 0
    /**
     * Id of the chosen saved card, or 0 for a new card. With 0 the complete button validates the
     * card form and the card may be encrypted; any other value switches the pay request to the
     * saved-card method.
     */
    private var cardPosition: Int = 0
    private var bankAdapter: HintSpinnerAdapter? = null
    private var invoiceUseAdapter: HintSpinnerAdapter? = null
    private var validator: Validator? = null
    private var invoiceValidator: LolaInvoiceValidator? = null
    /**
     * Read from the SHOW_BILLING argument. Billing pages show the invoice request card and the
     * other-pay button, and they create the order inside callAdyen.
     */
    var billingMode: Boolean = false
    /**
     * Nonce for the card client. When set, a 3-D Secure response with redirect type 6 goes to
     * verifyCardNonce instead of the web dialog.
     */
    var brainToken: String? = null
    /**
     * The current page mode as given to initPaymentType; it chooses layouts, encryption,
     * mode-specific spinner texts and the thanks page argument.
     */
    var mSelectedPaymentType: Int? = null
    /**
     * Read from the cart options in onViewCreated(), and updated by each payInfo emission. It
     * forces card registration and the saved-card payment method.
     */
    private var hasSubscription: Boolean = false
    private var hasNormalProduct: Boolean = false
    private var hasMixedProducts: Boolean = false
    /**
     * This flag and yearSelected are set by the spinner callbacks only for positions above 0;
     * focusField uses them to pick the next empty field.
     */
    private var monthSelected: Boolean = false
    private var yearSelected: Boolean = false
    /**
     * Order token kept for card registration after a payment. It is used by updateCardRegistration
     * and by the thanks page opened after registerResult.
     */
    var paymentKey: String? = null
    /**
     * True when the pay info's discount percentage is above 0. In mode 9 it shows the save-card
     * box and triggers the coupon prompt check.
     */
    var priceDiscounted: Boolean = false
    /**
     * Set by each button before validation, so a success from the invoice validator knows whether
     * the other-pay path or the complete path started it.
     */
    private var otherPayClicked: Boolean = false
    /**
     * Last BIN sent by setCardNumber. Choosing a card resets it to an empty string, so the next
     * full BIN typed always reloads installments.
     */
    private var lastCardBin: String = ""

    /**
     * These six contract lists start empty and are filled together by showContractDialog from one
     * sales contract response; the spans pass these same list objects.
     */
    private val distanceSellingContracts = ArrayList<ContractModel>()
    private val salingContracts = ArrayList<ContractModel>()
    private val privacyContracts = ArrayList<ContractModel>()
    private val cancellationContracts = ArrayList<ContractModel>()
    private val termsContracts = ArrayList<ContractModel>()
    private val subscriptionContracts = ArrayList<ContractModel>()

    // Origins of a focus request, see focusField
    private val focusFromMonth = 1
    private val focusFromYear = 2
    private val focusFromCvv = 3

    private var paymentMethod = PaymentTypeProvider.ButtonTag.CREDIT_CARD

    /**
     * Rebuilds the payment page after the view model asks for a reload.
     */
    private fun onReloadPayment(reload: Boolean?) {
        if (reload != true) {
            return
        }
        // An OID argument means an existing order: the page is replaced by one for the same order
        // token and external id, with the default payment type.
        if (!arguments?.getString("OID").isNullOrEmpty()) {
            popToLastDestination()
            putFragmentToBackStack(
                    OtherPaymentFragment.Companion.newInstanceWithPaymentType(
                            orderToken ?: "",
                            externalOrderId ?: "",
                            PaymentTypeProvider.INSTANCE.createDefaultItem(requireContext())
                    ), null, null)
        } else {
            // Unregistering first keeps this page's invoiceEvent subscriber from taking and
            // removing the sticky event posted below, so the new billing page receives it when it
            // registers.
            EventBus.getDefault().unregister(this)
            popToLastDestination()
            putFragmentToBackStack(OtherPaymentFragment.Companion.newInstanceWithBilling(), null, null)
            val event = InvoiceToPaymentEvent(
                    PaymentTypeProvider.INSTANCE.createDefaultItem(requireContext()),
                    CheckoutSession.getShoppingCartDetail()
            )
            // Makes invoiceEvent take the order token from the cart model instead of keeping the
            // one the page already has.
            event.refreshOrderToken = true
            EventBus.getDefault().postSticky(event)
        }
    }

    /**
     * The order id row shows firstOrderProductId, which is 0 until an InvoiceToPaymentEvent has
     * been handled.
     */
    private fun fillBankCard(model: BankViewModel) {
        mBankCardTvBank.text = model.name
        mBankCardTvOffice.text = model.branchName
        mBankCardTvAccountNo.text = model.accountNumber
        mBankCardTvIban.text = model.iban
        mBankCardTvReceiver.text = model.description
        mBankCardTvOrderId.text = firstOrderProductId.toString()
    }

    /**
     * Builds the contract block used for Country.ContractCountry. The sales text gets one link,
     * (1), bound to the distance sales agreement span. The full agreement text gets three links,
     * and the link texts and spans are passed in the same order: privacy, terms, cancellation.
     */
    private fun initAllContracts(distanceSalingSpan: ContractClickableSpan) {
        val termsSpan = object : ContractClickableSpan() {
            override fun onClick(textView: View) {
                // Opening terms here counts as having viewed them, the same as the preliminary
                // link in initContracts.
                contractTermsViewed = true
                showContractDialog(termsContracts, getString(R.string.contract_agreement_terms_conditions))
            }
        }
        val privacySpan = object : ContractClickableSpan() {
            override fun onClick(textView: View) {
                showContractDialog(privacyContracts, getString(R.string.contract_agreement_privacy_policy))
            }
        }
        val cancellationSpan = object : ContractClickableSpan() {
            override fun onClick(textView: View) {
                showContractDialog(cancellationContracts, getString(R.string.contract_agreement_cancellation_policy))
            }
        }
        allContractParent.visibility = View.VISIBLE
        val firstLink = getString(R.string.contract_agreement_privacy_policy)
        val secondLink = getString(R.string.contract_agreement_terms_conditions)
        val thirdLink = getString(R.string.contract_agreement_cancellation_policy)
        // The three link titles are format arguments, so they appear in the text exactly as the
        // strings passed to setClickableText.
        val fullText = getString(R.string.contract_agreement_full_text, firstLink, secondLink, thirdLink, "")
        val dummyOne = "(1)"
        val salesText = getString(R.string.other_payment_contract_form_distance_selling_agreement_contract, dummyOne, "")
        mOtherpaymentTvSalesContract.setClickableText(salesText, arrayOf("(1)"), distanceSalingSpan)
        allTvSalesContract.setClickableText(
                fullText,
                arrayOf(firstLink, secondLink, thirdLink),
                privacySpan,
                termsSpan,
                cancellationSpan
        )
    }

    /**
     * When the cart options ask for the invoice permission, the permissions are loaded, and their
     * observer shows the row only if mail, phone or SMS is not yet granted. Otherwise the row is
     * hidden at once.
     */
    private fun checkInvoicePermission() {
        if (CheckoutSession.getShoppingCartDetail()?.options?.isInvoicePermissionVisible == true) {
            viewModel.getCustomerPermissions()
        } else {
            llPermission.visibility = View.GONE
        }
    }

    // Pops back to the last fragment destination that is not the payment page
    private fun popToLastDestination() {
        // Goes through the navigation back stack and takes the last fragment destination whose
        // class is not OtherPaymentFragment. Popping with inclusive false keeps that destination
        // on top; when no such destination exists, nothing is popped.
        val destination = findNavController().backStack
                .map { it.destination }
                .filterIsInstance<FragmentNavigator.Destination>()
                .lastOrNull { it.className != OtherPaymentFragment::class.qualifiedName }
        if (destination != null) {
            findNavController().popBackStack(destination.id, false)
        }
    }

    /**
     * Chooses the contract text from the product mix. Mixed and subscription-only carts get two
     * links, (1) preliminary and (2) subscription. Other carts get the full contract block in
     * Country.ContractCountry and one preliminary link elsewhere. It runs again when payInfo
     * reports a subscription, and it recomputes hasMixedProducts each time.
     */
    private fun initContracts() {
        hasMixedProducts = hasSubscription && hasNormalProduct
        val preliminarySpan = object : ContractClickableSpan() {
            override fun onClick(textView: View) {
                contractTermsViewed = true
                showContractDialog(
                        termsContracts,
                        getString(R.string.other_payment_contract_form_preliminary_information_form)
                )
            }
        }
        val subscriptionSpan = object : ContractClickableSpan() {
            override fun onClick(textView: View) {
                subscriptionAgreementViewed = true
                showContractDialog(
                        subscriptionContracts,
                        getString(R.string.other_payment_contract_form_subscription_agreement)
                )
            }
        }
        val distanceSellingSpan = object : ContractClickableSpan() {
            override fun onClick(textView: View) {
                distanceSellingAccepted = true
                showContractDialog(
                        distanceSellingContracts,
                        getString(R.string.other_payment_contract_form_distance_selling_contract)
                )
            }
        }
        val distanceSalingSpan = object : ContractClickableSpan() {
            override fun onClick(textView: View) {
                showContractDialog(
                        salingContracts,
                        getString(R.string.other_payment_contract_form_distance_saling_agreement_title)
                )
            }
        }
        // The placeholders are both the format arguments and the link texts, so each span attaches
        // where its placeholder lands in the formatted string.
        val link1 = "(1)"
        val link2 = "(2)"
        if (hasMixedProducts) {
            val text = getString(R.string.other_payment_contract_multi, link1, link2, "")
            mOtherpaymentTvSalesContract.setClickableText(text, arrayOf("(1)", "(2)"), preliminarySpan, subscriptionSpan)
        } else if (hasSubscription) {
            val text = getString(R.string.other_payment_contract_subscription, link1, link2)
            mOtherpaymentTvSalesContract.setClickableText(text, arrayOf("(1)", "(2)"), preliminarySpan, subscriptionSpan)
        } else {
            if (Country.fromId(spHelper.countryId) == Country.ContractCountry) {
                initAllContracts(distanceSalingSpan)
            } else {
                val text = getString(R.string.other_payment_contract_normal, link1, "")
                mOtherpaymentTvSalesContract.setClickableText(text, arrayOf("(1)"), preliminarySpan)
            }
        }
    }

    /**
     * Fills the permission row's text; it is called only when the permissions observer finds a
     * permission not granted.
     */
    private fun setPermissionContractText() {
        val text = resources.getString(R.string.prompt_secret_text)
        tvPermissionContract.setText(text)
    }

    /**
     * Reuses the session's invoice request when there is one. With the switch off only the
     * requested flag is cleared, so company, tax number and address stored earlier stay in the
     * request. The permission flag is true only when the checkbox is both visible and checked.
     */
    private fun saveInvoiceInfo() {
        var request: InvoiceInfoRequest? = CheckoutSession.getInvoiceInfoRequest()
        if (request == null) {
            request = InvoiceInfoRequest()
        }
        if (mInvoiceRequestSwitchRequest.isChecked) {
            request.setIsInvoiceRequested(true)
            request.companyName = mInvoiceRequestEtCompany.text?.toString()
            request.taxNumber = mInvoiceRequestEtTaxNo.text?.toString()
            request.address = mInvoiceRequestEtAddress.text?.toString()
            request.senderPostalCode = mInvoiceRequestEtZipCode.text?.toString()
            // The spinner item can be the hint row, whose key is 0, or null when no adapter
            // exists; in that case the use-of-invoice key is 0 or null.
            val selectedItem = mInvoiceRequestSpUseOfInvoice.selectedItem as UseOfInvoiceModel?
            request.useOfInvoice = selectedItem?.key
        } else {
            request.setIsInvoiceRequested(false)
        }
        request.setIsPermitted(cbPermission.visibility == View.VISIBLE && cbPermission.isChecked)
        CheckoutSession.setInvoiceInfoRequest(request)
    }

    /**
     * Sets up the page for a payment mode: it shows the total, stores the mode, sets the title and
     * HTML, and then does mode-specific setup. Mode 1 shows the card form and loads pay info
     * without an order, plus saved cards when logged in. Mode 2 loads banks, and modes 9, 28, 31,
     * 34 and 32 each have their own branch below. Any other mode shows the company phones.
     */
    open fun initPaymentType(pageMode: Int, pToolbarTitle: String, pHtml: String) {
        if (totalPriceText != null) {
            mTotalPriceTv.text = PriceFormatter.format(totalPriceText, totalAmount, showDecimals, showSymbol)
        }
        mSelectedPaymentType = pageMode
        setToolbarTitle(pToolbarTitle)
        loadPaymentHtml(pHtml)
        // The currency warning is shown only in mode 1 and only when the cart carries a warning
        // message; without a message its visibility is left unchanged.
        CheckoutSession.getShoppingCartDetail()?.let { shoppingCart ->
            shoppingCart.chargeInMxnCurrencyWarningMessage?.let { chargeInMxnCurrencyWarningMessage ->
                val isCreditCard = mSelectedPaymentType == 1
                priceMxWarnings.visibility = if (isCreditCard) View.VISIBLE else View.GONE
                if (isCreditCard) {
                    txtChargeInMxnCurrencyWarningMessage.text = chargeInMxnCurrencyWarningMessage
                }
            }
        }
        when (pageMode) {
            1 -> {
                if (PaymentTypeProvider.INSTANCE.isUseWalletBalanceInCreditCard) {
                    initWalletSwitch()
                }
                viewModel.loadPayInfo(null, null)
                if (spHelper.isLoggedIn()) {
                    viewModel.loadCreditCards()
                }
                mCreditCardLayout.visibility = View.VISIBLE
                mCreditYearSpinner.adapter = createYearAdapter(context)
                checkInvoicePermission()
            }
            2 -> {
                viewModel.loadBanks()
                mTransferLayout.visibility = View.VISIBLE
            }
            9 -> {
                if (PaymentTypeProvider.INSTANCE.isUseWalletBalanceInCreditCard) {
                    initWalletSwitch()
                }
                mCreditCardLayout.visibility = View.VISIBLE
                activity?.invalidateOptionsMenu()
                mCreditYearSpinner.adapter = createYearAdapter(context)
                viewModel.loadPayInfo(orderToken, externalOrderId)
            }
            // These modes share the institution spinner; 34 differs only in its hint text and in
            // storing the institution id as the sub-payment id.
            28, 31, 34 -> {
                viewModel.loadInstitutions(paymentTypeId)
                mTransferLayout.visibility = View.VISIBLE
                mBankImageLayout.visibility = View.GONE
            }
            32 -> {
                showWalletPayment()
                checkInvoicePermission()
            }
            else -> showCompanyPhones()
        }
    }

    /**
     * Builds the pay request from page state. The card is attached by comparing the original
     * payment type name, before the saved-card override below, so card data is built even when
     * paymentMethod later becomes cardId. For example, saved card id 5 gives cardPosition 5, and
     * the request is sent with cardId as its method.
     */
    fun createPayRequest(): PayRequestModel {
        val model = PayRequestModel()
        model.setWalletChecked(content_wallet_switch.findViewById<SwitchMaterial>(R.id.walletSwitch).isChecked)
        model.paymentMethod = paymentTypeId
        model.setFraudValue(DeviceInfo.getDeviceId())
        val typeCode = paymentTypeCode
        if (typeCode != null) {
            model.setSubPaymentId(typeCode)
        }
        if (bankId != 0) {
            val transferRequest = TransferRequestModel()
            transferRequest.setBankId(bankId)
            model.setTransfer(transferRequest)
        }
        if (institutionCode != null) {
            val institutionRequest = InstitutionRequestModel()
            institutionRequest.setInstitutionName(institutionCode)
            model.setInstitution(institutionRequest)
        }
        // The payment note from the session is sent as the order creation time, and only when it
        // is non-empty.
        if (!TextUtils.isEmpty(CheckoutSession.getPaymentNote())) {
            model.setOrderCreationTime(CheckoutSession.getPaymentNote())
        }
        if (model.paymentMethod == "Pay.CreditCard_1") {
            model.card = createCreditCardRequest()
        }
        if (externalOrderId != null) {
            val externalPayment = ExternalPaymentRequestModel()
            // The default is written back into the field, so later calls keep using 4.
            if (externalPaymentType == 0) {
                externalPaymentType = 4
            }
            externalPayment.setPaymentChannel(externalPaymentType)
            externalPayment.encryptedOrderId = orderToken
            externalPayment.setEncryptedCustomerId(externalOrderId)
            model.external = externalPayment
        }
        // && binds tighter than ||: a saved card, a visible and ticked save box, or a subscription
        // each switch the method to the saved-card system name.
        if (cardPosition != 0 || mCardSaveCb.isChecked && mLlCardSaveCbLayout.visibility == View.VISIBLE || hasSubscription) {
            model.paymentMethod = cardId
        }
        return model
    }

    /**
     * Prefixes the description with a style rule that keeps images inline and no wider than the
     * view, then shows the name as HTML and loads the image URL.
     */
    private fun fillInstitutionCard(pPayUCard: InstitutionModel) {
        mPayuDescriptionTv.loadDataWithBaseURL(
                "",
                "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + pPayUCard.description,
                "text/html; charset=utf-8",
                "utf-8",
                ""
        )
        mPayuNAmeTv.setHtmlText(pPayUCard.name.orEmpty())
        mPayuImage.setImageUrl(pPayUCard.image)
    }

    /**
     * A phone row is visible only when its number is non-empty. A non-null empty number still
     * builds the prefix text, but that row stays hidden.
     */
    private fun showCompanyPhones() {
        val lModel = spHelper.generalSettings.companyInformation
        mPhoneLayout.visibility = View.VISIBLE
        mOpTvPhone.visibility = if (!lModel.defaultPhone.isNullOrEmpty()) View.VISIBLE else View.GONE
        mOpTvPhone2.visibility = if (!lModel.secondPhone.isNullOrEmpty()) View.VISIBLE else View.GONE
        mOpTvPhone.text =
                if (lModel.defaultPhone != null) getString(R.string.payment_phone) + lModel.defaultPhone else ""
        mOpTvPhone2.text =
                if (lModel.secondPhone != null) getString(R.string.payment_phone) + lModel.secondPhone else ""
    }

    /**
     * Collects the card fields. The CVV is read only when visible, the year only when selected,
     * and the installment only when the installment list is visible and a row was picked.
     * registerCard is true for a subscription, or when the save box is visible and ticked while
     * the new-card form is open.
     */
    private fun createCreditCardRequest(): CreditCardRequestModel {
        val card = CreditCardRequestModel()
        if (mCreditCvv.visibility == View.VISIBLE) {
            card.setCvv(mCreditCvv.text!!.toString())
        }
        card.setMonth(mCreditMonthSpinner.selectedItem.toString())
        if (mCreditYearSpinner.selectedItem != null) {
            card.setYear(expiryYear())
        }
        card.setNumber(mCardNumber.text!!.toString())
        card.registerCard = mLlCardSaveCbLayout.visibility == View.VISIBLE && mCardSaveCb.isChecked &&
                mCreditCardLlNew.visibility == View.VISIBLE || hasSubscription
        card.setSelectedCardId(cardPosition)
        if (mLlInstallmentLayout.visibility == View.VISIBLE) {
            if (installmentCount != 0) {
                card.setInstallmentId(installmentCount)
            }
        }
        // Client-side encryption applies only to a new card (cardPosition 0) in mode 1 or 9, and
        // only when the encryption info has arrived.
        if (mSelectedPaymentType == 1 || mSelectedPaymentType == 9) {
            if (adyenInfo != null && cardPosition == 0) {
                card.setExternalEncryptedData(encryptCard())
            }
        }
        if (brainInfo != null) {
            val token = brainToken
            if (token != null) {
                card.setPaymentMethodNonce(token)
                card.setBankOrderId(brainInfo!!.bankOrderId)
            }
        }
        return card
    }

    /**
     * Builds an Adyen CSE card from the form with a generation time parsed from adyenInfo. It
     * serializes the card with the public key and URL-encodes it as UTF-8. If encryption or
     * encoding fails, the stack trace is printed and an empty string is returned.
     */
    private fun encryptCard(): String {
        val builder = Card.Builder().setHolderName("sampleshop")
                .setCvc(mCreditCvv.text!!.toString())
                .setExpiryMonth(mCreditMonthSpinner.selectedItem.toString())
                .setExpiryYear(expiryYear())
                .setGenerationTime(DateParser.parse(adyenInfo?.generationTime, adyenInfo?.generationTimeFormat))
        val card = builder.setNumber(mCardNumber.text!!.toString()).build()
        try {
            return URLEncoder.encode(card.serialize(adyenInfo?.publicKey), "utf-8")
        } catch (e: EncrypterException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The installment list can show only while the wallet switch is off; a checked wallet switch
     * always hides it.
     */
    private fun setInstallmentVisibility(visible: Boolean) {
        if (visible && !isWalletChecked()) {
            mLlInstallmentLayout.visibility = View.VISIBLE
        } else {
            mLlInstallmentLayout.visibility = View.GONE
        }
    }

    /**
     * The save box shows only when an active saved-card list exists, the cart has no subscription
     * and the caller asks for it.
     */
    private fun setSaveCardVisibility(visible: Boolean) {
        if (hasCreditCards) {
            if (hasSubscription) {
                mLlCardSaveCbLayout.visibility = View.GONE
            } else {
                mLlCardSaveCbLayout.visibility = if (visible) View.VISIBLE else View.GONE
            }
        } else {
            mLlCardSaveCbLayout.visibility = View.GONE
        }
    }

    /**
     * Skipped for empty HTML and in mode 31. Every literal OrderId becomes the order id, so "Pay
     * with OrderId" and id 12345 render "Pay with 12345" centred at 15px.
     */
    private fun loadPaymentHtml(html: String) {
        if (!TextUtils.isEmpty(html)) {
            if (mSelectedPaymentType != 31) {
                mOtherPaymentWbHtml.settings.defaultTextEncodingName = "utf-8"
                mOtherPaymentWbHtml.setBackgroundColor(Color.TRANSPARENT)
                mOtherPaymentWbHtml.loadDataWithBaseURL(
                        "",
                        "<div style=\"font-size:15px; text-align:center\">" +
                                html.replace("OrderId", firstOrderProductId.toString()) + "</div>",
                        "text/html; charset=utf-8",
                        "utf-8",
                        ""
                )
            }
        }
    }

    // Loads the contracts first when the requested list has not been fetched yet
    private fun showContractDialog(contracts: List<ContractModel>?, title: String) {
        // The spans pass the field lists themselves, so after the callback clears and refills
        // them, contracts.orEmpty() shows the fresh items. When the response lacks that kind of
        // contract, the dialog opens empty.
        if (contracts.isNullOrEmpty()) {
            viewModel.callSalesContract(billingMode, orderToken) { model: SalesContractModel? ->
                if (!model?.distanceSalesContract.isNullOrEmpty()) {
                    distanceSellingContracts.clear()
                    distanceSellingContracts.addAll(model?.distanceSalesContract!!)
                }
                if (!model?.disclaimer.isNullOrEmpty()) {
                    termsContracts.clear()
                    termsContracts.addAll(model?.disclaimer!!)
                }
                if (!model?.subscriptionContract.isNullOrEmpty()) {
                    subscriptionContracts.clear()
                    subscriptionContracts.addAll(model?.subscriptionContract!!)
                }
                if (!model?.distanceSalesAgreement.isNullOrEmpty()) {
                    salingContracts.clear()
                    salingContracts.addAll(model?.distanceSalesAgreement!!)
                }
                if (!model?.registrationPrivacyContent.isNullOrEmpty()) {
                    privacyContracts.clear()
                    privacyContracts.addAll(model?.registrationPrivacyContent!!)
                }
                if (!model?.cancellationPolicy.isNullOrEmpty()) {
                    cancellationContracts.clear()
                    cancellationContracts.addAll(model?.cancellationPolicy!!)
                }
                ContractListDialog(requireContext(), contracts.orEmpty(), title).show()
            }
        } else {
            ContractListDialog(requireContext(), contracts, title).show()
        }
    }

    /**
     * An empty URL asks the view model for the customer contracts again; the contractText observer
     * calls this only with a non-null URL.
     */
    private fun showSecretPolicy(url: String?) {
        if (url.isNullOrEmpty()) {
            viewModel.loadCustomerContracts(true)
        } else {
            mSecretPolicyWebViewDialog.loadUrl(url, getString(R.string.secret_policy))
            mSecretPolicyWebViewDialog.show()
        }
    }

    /**
     * Shows the wallet switch with the balance or a plain use-wallet text, and shows the gift text
     * only when the gift amount is non-zero. The switch is reset to unchecked before the listener
     * is set. Each toggle clears the BIN and reloads payment data, since the installment and
     * encryption paths depend on the wallet state.
     */
    private fun initWalletSwitch() {
        content_wallet_switch.visibility = View.VISIBLE
        val walletShowPayment = PaymentTypeProvider.INSTANCE.walletPayment
        if (walletShowPayment?.balance != 0.0) {
            val switchText = content_wallet_switch.findViewById<AppCompatTextView>(R.id.walletSwitchText)
            val text = getString(R.string.wallet_payment_switch_text)
            val balance = PaymentTypeProvider.INSTANCE.walletPayment?.let { it.balance.walletAmountToString() }
            switchText.text = format(text, "$balance TL")
        } else {
            content_wallet_switch.findViewById<AppCompatTextView>(R.id.walletSwitchText).text =
                    getString(R.string.wallet_use_wallet)
        }
        val payment = PaymentTypeProvider.INSTANCE.walletPayment
        if (payment != null) {
            content_wallet_switch.findViewById<AppCompatTextView>(R.id.walletSwitchGiftText).text =
                    payment.giftAmount.walletAmountToString() + " TL KAZAN"
            val giftText = content_wallet_switch.findViewById<AppCompatTextView>(R.id.walletSwitchGiftText)
            giftText.visibility = if (payment.giftAmount == 0.0) View.GONE else View.VISIBLE
        }
        content_wallet_switch.findViewById<SwitchMaterial>(R.id.walletSwitch).isChecked = false
        content_wallet_switch.findViewById<SwitchMaterial>(R.id.walletSwitch)
                .setOnCheckedChangeListener { _, _ ->
                    viewModel.setCardBin("")
                    refreshPaymentData()
                }
    }

    /**
     * Hides the card and transfer forms and shows the balance, the gift amount (hidden when zero)
     * and the payment info text from the wallet payment.
     */
    private fun showWalletPayment() {
        mCreditCardLayout.visibility = View.GONE
        mTransferLayout.visibility = View.GONE
        contentWalletGiftLayout.visibility = View.VISIBLE
        walletInformationText.visibility = View.VISIBLE
        val payment = PaymentTypeProvider.INSTANCE.walletPayment
        if (payment != null) {
            contentWalletGiftLayout.findViewById<AppCompatTextView>(R.id.walletGiftText).text =
                    payment.giftAmount.walletAmountToString() + " TL KAZAN"
            val giftText = contentWalletGiftLayout.findViewById<AppCompatTextView>(R.id.walletGiftText)
            giftText.visibility = if (payment.giftAmount == 0.0) View.GONE else View.VISIBLE
            contentWalletGiftLayout.findViewById<AppCompatTextView>(R.id.walletBalance).text =
                    payment.balance.walletAmountToString() + " TL"
            walletInformationText.text = payment.paymentInfoText
        }
    }

    // Moves the user on to the next empty card field
    private fun focusField(from: Int) {
        // After a month is picked, the year picker opens if no year is set; otherwise an empty
        // visible CVV gets focus and the keyboard.
        if (from == focusFromMonth) {
            if (!yearSelected) {
                mCreditYearSpinner.performClick()
            } else if (mCreditCvv.visibility == View.VISIBLE && TextUtils.isEmpty(mCreditCvv.text.toString())) {
                mCreditCvv.requestFocus()
                openKeyboard()
            }
        } else if (from == focusFromYear) {
            if (mCreditCvv.visibility == View.VISIBLE && TextUtils.isEmpty(mCreditCvv.text.toString())) {
                mCreditCvv.requestFocus()
                openKeyboard()
            } else if (!monthSelected) {
                mCreditMonthSpinner.performClick()
            }
        } else if (from == focusFromCvv) {
            if (!monthSelected) {
                mCreditMonthSpinner.performClick()
            } else if (!yearSelected) {
                mCreditYearSpinner.performClick()
            }
        }
    }

    private fun updateTotalPrice() {
        if (totalPriceText != null) {
            mTotalPriceTv.text = PriceFormatter.format(totalPriceText, totalAmount, showDecimals, showSymbol)
        }
    }

    /**
     * Called on every saved-card emission. It sets a new adapter whose rows are
     * CreditCardViewHolder bound to CustomerCreditCardViewModel, spaced 8dp apart.
     */
    private fun initAdapter() {
        mCreditCardRV.layoutManager = LinearLayoutManager(context)
        mCreditCardRV.isNestedScrollingEnabled = false
        mCreditCardRV.setHasFixedSize(true)
        creditCardAdapter = RecyclerAdapter(
                R.layout.payment_credit_card_row,
                CreditCardViewHolder::class.java,
                CustomerCreditCardViewModel::class.java
        )
        mCreditCardRV.adapter = creditCardAdapter
        mCreditCardRV.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(requireActivity(), 8)))
    }

    /**
     * EventBus subscriber for a picked installment row, run on the posting thread. key!! requires
     * every row to carry a key. The total shows the row's own price and format.
     */
    @Subscribe
    fun installmentSelectEvent(pInstallmentDetailViewModel: InstallmentDetailViewModel) {
        installmentCount = pInstallmentDetailViewModel.key!!
        installmentTotal = pInstallmentDetailViewModel.price?.total ?: 0.0
        val price = pInstallmentDetailViewModel.price
        if (price != null) {
            mTotalPriceTv.text = PriceFormatter.format(price.currency, price.total, price.isShowDecimalPart, price.isShowDot)
        }
    }

    /**
     * Sticky subscriber on the main thread, delivered when onResume registers. It is accepted only
     * when the event's billing flag equals billingMode: the view model's invoiceEvent observer
     * sets the flag to false, so only a non-billing page takes that event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun invoiceEvent(pInvoiceToPaymentEvent: InvoiceToPaymentEvent) {
        if (pInvoiceToPaymentEvent.isHandleWithBilling && billingMode || !pInvoiceToPaymentEvent.isHandleWithBilling && !billingMode) {
            mCreditYearSpinner.adapter = createYearAdapter(context)
            selectedPaymentType = pInvoiceToPaymentEvent.paymentTypeItem
            paymentTypeCode = selectedPaymentType?.subPaymentId
            val model = pInvoiceToPaymentEvent.shoppingCartDetailViewModel
            paymentTypeId = selectedPaymentType?.systemName
            if (pInvoiceToPaymentEvent.refreshOrderToken) {
                orderToken = model.orderToken
            }
            // Requires the cart model to carry the first order product id; the bank card and
            // payment HTML read it later.
            firstOrderProductId = model.firstOrderProductId!!
            if (model.totalPrice != null) {
                totalAmount = model.totalPrice!!.total
                totalPriceText = model.totalPrice!!.currency
                totalDiscount = model.totalPrice!!.currencyCode
                showDecimals = model.totalPrice!!.isShowDecimalPart
                showSymbol = model.totalPrice!!.isShowDot
            }
            // Every cart item must carry a product with both group ids: productGroupId goes to the
            // view model's selected ids, and axProductGroupId goes to selectedProductIds.
            val cartProductIds = ArrayList<Int>()
            val productIds = ArrayList<Int>()
            model.shoppingCartItems?.forEach { item ->
                cartProductIds.add(item.product?.productGroupId!!)
                productIds.add(item.product?.axProductGroupId!!)
            }
            selectedProductIds.addAll(productIds)
            // The view model's id list is replaced with an empty one, and the list read back is
            // filled, so ids from an earlier event do not remain.
            viewModel.setSelectedIds(ArrayList())
            val viewModelProductIds = viewModel.getSelectedIds()
            viewModelProductIds!!.addAll(cartProductIds)
            selectedPaymentMode = selectedPaymentType?.id
            initPaymentType(
                    selectedPaymentType?.id!!,
                    selectedPaymentType?.name ?: "",
                    selectedPaymentType?.description ?: ""
            )
            // Removed only after setup, so a later registration of another page does not receive
            // this cart again.
            EventBus.getDefault().removeStickyEvent(pInvoiceToPaymentEvent)
            model.options?.let { options ->
                mLlMmsContract.visibility = if (!options.showContractCheckBox) View.GONE else View.VISIBLE
            }
            model.options?.let { options ->
                mOtherpaymentCbSalesContract.isChecked = options.salesContractCheck
            }
        }
    }

    /**
     * A saved card was picked: its id becomes cardPosition and the first six PAN characters become
     * the BIN, so cardPan must have at least six characters. The new-card form and save box are
     * hidden.
     */
    @Subscribe
    fun itemSelectEvent(pCardViewModel: CustomerCreditCardViewModel) {
        cardPosition = pCardViewModel.id!!
        cardPrefix = pCardViewModel.cardPan.substring(0, 6)
        // The saved card's BIN is what the installments are asked for; typing again reloads them.
        viewModel.setCardBin(cardPrefix!!)
        lastCardBin = ""
        refreshPaymentData()
        mCreditCardLlNew.visibility = View.GONE
        mLlCardSaveCbLayout.visibility = View.GONE
    }

    /**
     * Clears the error shown on a view once all of its rules pass.
     */
    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    @OnClick(
            R.id.checkout_btn_order_complete,
            R.id.otherpayment_tv_save_card,
            R.id.op_header_tv_new_card,
            R.id.op_header_tv_save_card,
            R.id.other_payment_billing,
            R.id.checkout_btn_order_other_pay
    )
    fun onClick(view: View) {
        when (view.id) {
            // With a new card the card form is validated first and submitPending carries the flow
            // on to the invoice form; a saved card needs only the invoice form.
            R.id.checkout_btn_order_complete -> {
                otherPayClicked = false
                if (cardPosition == 0) {
                    submitPending = true
                    validator?.validate()
                } else {
                    invoiceValidator?.validate()
                }
            }
            // The other-pay path ignores the card fields: their errors are cleared and only the
            // invoice form is validated.
            R.id.checkout_btn_order_other_pay -> {
                otherPayClicked = true
                hideValidationError(mCardNumber)
                hideValidationError(mCreditCvv)
                invoiceValidator?.validate()
            }
            // Switches to the new-card form. It resets cardPosition to 0 and takes any typed
            // number as the card prefix, whose BIN is sent again. It also redraws the cart total
            // and shows the subscription info only for subscription carts.
            R.id.op_header_tv_new_card -> {
                mCardsTotal.requestFocus()
                mCardsCv.visibility = View.GONE
                mHeaderLinkNewCard.visibility = View.GONE
                mHeaderLinkSaveCard.visibility = View.VISIBLE
                mHeaderTitleTv.setText(R.string.payment_credit_card_info_title)
                setInstallmentVisibility(false)
                EventBus.getDefault().post(-1)
                viewModel.setCardBin("")
                cardPrefix = ""
                if (mCardNumber.text!!.isNotEmpty()) {
                    cardPrefix = mCardNumber.text!!.toString()
                }
                lastCardBin = ""
                // A prefix of six or more digits sends its first six, for example 5400001234 gives
                // 540000; a shorter prefix sends an empty BIN.
                viewModel.setCardBin(if (cardPrefix!!.length >= 6) cardPrefix!!.substring(0, 6) else "")
                cardPosition = 0
                mCreditCardLlNew.visibility = View.VISIBLE
                // Mode 9 with a discounted price always asks for the save box; otherwise the
                // general setting decides. setSaveCardVisibility still hides it without saved
                // cards or with a subscription.
                if (mSelectedPaymentType != 9 || !priceDiscounted) {
                    setSaveCardVisibility(spHelper.generalSettings.settings.registerCustomerCardEnabled == true)
                } else {
                    setSaveCardVisibility(true)
                }
                refreshPaymentData()
                if (totalPriceText != null) {
                    mTotalPriceTv.text = PriceFormatter.format(totalPriceText, totalAmount, showDecimals, showSymbol)
                }
                if (hasSubscription) {
                    paymentSubscriptionInfoRoot.visibility = View.VISIBLE
                } else {
                    paymentSubscriptionInfoRoot.visibility = View.GONE
                }
            }
            // Switches back to saved cards by clicking the first row, so the first saved card is
            // selected again. The row at position 0 must already be bound, or
            // findViewHolderForAdapterPosition returns null and !! throws.
            R.id.op_header_tv_save_card -> {
                hideKeyboard()
                mCreditCardLlNew.visibility = View.GONE
                mCardsCv.visibility = View.VISIBLE
                mCreditCardRV.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                mHeaderLinkNewCard.visibility = View.VISIBLE
                mHeaderLinkSaveCard.visibility = View.GONE
                mHeaderTitleTv.setText(R.string.payment_my_save_cards)
                paymentSubscriptionInfoRoot.visibility = View.GONE
            }
            R.id.other_payment_billing -> putFragmentToBackStack(InvoiceEditFragment.newInstance(true), null, null)
            R.id.otherpayment_tv_save_card -> mCardSaveCb.isChecked = !mCardSaveCb.isChecked
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Without the SHOW_BILLING argument the page runs in non-billing mode.
        billingMode = arguments?.getBoolean("SHOW_BILLING", false) == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ButterKnife binds every @BindView and @BindString field here; those fields must not be
        // read before this call or after onDestroyView.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is hidden before unbinding, so a loading state does not outlive the view.
        hideLoading()
        unbinder.unbind()
    }

    /**
     * Position 0 is the hint row and hides both detail cards. Institutions fill the institution
     * card, and banks fill the bank card and set bankId, which adds the transfer block to the pay
     * request.
     */
    @OnItemSelected(R.id.bank_spinner)
    fun onItemSelected(spinner: Spinner, position: Int) {
        if (spinner.id == R.id.bank_spinner) {
            if (position != 0) {
                if (bankAdapter?.getItem(position) is InstitutionModel) {
                    val model = bankAdapter?.getItem(position) as InstitutionModel
                    fillInstitutionCard(model)
                    if (mSelectedPaymentType != 34) {
                        institutionCode = model.code
                    } else {
                        paymentTypeCode = model.id
                    }
                    mPayuCardLayout.visibility = View.VISIBLE
                } else if (bankAdapter?.getItem(position) is BankViewModel) {
                    val model = bankAdapter?.getItem(position) as BankViewModel
                    fillBankCard(model)
                    bankId = model.id!!
                    mBankCardLayout.visibility = View.VISIBLE
                }
            } else {
                mBankCardLayout.visibility = View.GONE
                mPayuCardLayout.visibility = View.GONE
            }
        }
    }

    @OnItemSelected(R.id.credit_sp_month)
    fun onItemSelectedSpinner(position: Int) {
        hideKeyboard()
        monthSelected = false
        if (position > 0) {
            monthSelected = true
            focusField(focusFromMonth)
        }
    }

    @OnItemSelected(R.id.credit_sp_year)
    fun onItemSelectedYear(position: Int) {
        hideKeyboard()
        yearSelected = false
        if (position > 0) {
            yearSelected = true
            focusField(focusFromYear)
        }
    }

    override fun onPause() {
        // Paired with the register call in onResume, so events are handled only while the page is
        // resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Registering delivers the latest sticky InvoiceToPaymentEvent and GoToPaymentEvent, which
        // set up the order. In billing mode the invoice request is read without a null check, so
        // it must be in the session by then.
        EventBus.getDefault().register(this)
        if (billingMode) {
            val request = CheckoutSession.getInvoiceInfoRequest()
            invoiceInfoTv.text = request.invoiceTitle + " - " + request.invoiceDetail
        }
        val adapter = installmentAdapter
        if (adapter != null) {
            // Installments loaded earlier are shown again, unless the wallet switch is checked.
            if (!adapter.items.isNullOrEmpty()) {
                setInstallmentVisibility(true)
            }
        }
    }

    @OnTouch(R.id.credit_sp_month, R.id.credit_sp_year)
    fun onTouch(view: View): Boolean {
        when (view.id) {
            R.id.credit_sp_month, R.id.credit_sp_year -> hideKeyboard()
            else -> {
            }
        }
        return false
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        // A failure in either form ends the two-stage submit, so the next successful validation is
        // not taken as the card stage.
        submitPending = false
        showValidationError(errors)
    }

    /**
     * Runs when either form passes. For a new card, the complete button passes the card form with
     * submitPending set, which starts the invoice form. The invoice form then comes back here with
     * both flags false: it checks the sales contract box, saves the invoice data and calls
     * completeOrder.
     */
    override fun onValidationSucceeded() {
        hideKeyboard()
        // The card form passed; the invoice form is validated next
        if (submitPending) {
            submitPending = false
            invoiceValidator?.validate()
            return
        }
        if (otherPayClicked) {
            // The other-payment dialog lists the type names in list order, so which indexes the
            // same list.
            if (paymentTypeItems != null) {
                val titles = paymentTypeItems.orEmpty().map { it.name }
                showListDialog(items = titles) { _, which ->
                    saveInvoiceInfo()
                    mHandlePaymentType = paymentTypeItems!![which]
                    viewModel.payWithPaymentType(mHandlePaymentType)
                }
            } else if (otherPayBtn.tag == PaymentTypeProvider.ButtonTag.CREDIT_CARD) {
                // On an existing order, card payment opens a fresh payment page for that order
                // with the credit-card item instead of paying here.
                if (!arguments?.getString("OID").isNullOrEmpty()) {
                    putFragmentToBackStack(
                            OtherPaymentFragment.Companion.newInstanceWithPaymentType(
                                    orderToken ?: "",
                                    externalOrderId ?: "",
                                    PaymentTypeProvider.INSTANCE.createCreditCardItem(requireContext())
                            ), null, null)
                } else {
                    saveInvoiceInfo()
                    mHandlePaymentType = PaymentTypeProvider.INSTANCE.createCreditCardItem(requireContext())
                    viewModel.payWithPaymentType(mHandlePaymentType)
                }
            }
        } else if (!mOtherpaymentCbSalesContract.isChecked) {
            createDialog(
                    if (Country.fromId(spHelper.countryId) == Country.ContractCountry) {
                        R.string.valid_sales_contract_alert
                    } else {
                        R.string.valid_sales_contract
                    },
                    R.string.warning_info,
                    WarningAlertBuilder
            ).show()
        } else {
            saveInvoiceInfo()
            completeOrder()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The payment step is tracked only for new checkouts, not when the page is opened for an
        // existing order.
        if (isNewPayment()) {
            SegmentTracker.trackCheckoutStep(SegmentCheckoutStep.Payment)
        }
    }

    /**
     * Sticky subscriber, also called directly from onViewCreated() for links and OID arguments. It
     * stores the order token, external id and group id. The card form is hidden when paying with
     * the wallet.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun orderTrackEvent(pGoToPaymentEvent: GoToPaymentEvent) {
        EventBus.getDefault().removeStickyEvent(pGoToPaymentEvent)
        orderToken = pGoToPaymentEvent.eoid
        externalOrderId = pGoToPaymentEvent.ecid
        selectedProductIds.add(pGoToPaymentEvent.groupId)
        val item = pGoToPaymentEvent.paymentTypeItem
        paymentTypeId = item.systemName
        mCreditCardLayout.visibility = if (PaymentTypeProvider.INSTANCE.isPayWithWallet) View.GONE else View.VISIBLE
        // Every type except 32 opens in mode 9. Type 32 gets a button with no payment list and
        // then mode 32, which in initPaymentType shows the wallet payment; its pay info is loaded
        // here, because that branch does not load it.
        if (pGoToPaymentEvent.paymentTypeItem.id != 32) {
            initPaymentType(9, item.name ?: "", "")
        } else {
            PaymentTypeProvider.INSTANCE.bindButton(otherPayBtn, emptyList(), null)
            PaymentTypeProvider.INSTANCE.setupButtonText(mCompleteButton)
            initPaymentType(32, item.name ?: "", "")
            viewModel.loadPayInfo(orderToken, externalOrderId)
        }
    }

    /**
     * Recreated on every installments emission, with InstallmentViewHolder rows bound to
     * InstallmentDetailViewModel.
     */
    private fun initInstallmentAdapter() {
        mInstallementRV.layoutManager = LinearLayoutManager(context)
        mInstallementRV.isNestedScrollingEnabled = false
        mInstallementRV.setHasFixedSize(true)
        installmentAdapter = RecyclerAdapter(
                R.layout.payment_installment_row,
                InstallmentViewHolder::class.java,
                InstallmentDetailViewModel::class.java
        )
        mInstallementRV.adapter = installmentAdapter
    }

    private fun initStepView() {
        // The step bar appears only inside the checkout flow and marks the payment step.
        if (CheckoutSession.isCheckoutFlow()) {
            step_view.visibility = View.VISIBLE
            step_view.setSteps(
                    CheckoutSteps.stepTitles(requireContext()),
                    CheckoutSteps.indexOf(CheckoutSteps.Step.PAYMENT)
            )
        }
    }

    /**
     * If the setting asks for use-of-invoice values and none are loaded, this starts the load and
     * returns; the useOfInvoices observer calls it again. A hint with key 0 goes first, and the
     * stored key is selected. For example, with [hint, key 3, key 7] and stored key 7, index 2 is
     * selected.
     */
    private fun initUseOfInvoiceSpinner() {
        if ((spHelper.generalSettings.settings.isShowUseOfInvoice == true) && viewModel.useOfInvoices.value == null) {
            viewModel.loadUseOfInvoices()
            return
        }
        val list: MutableList<UseOfInvoiceModel> =
                viewModel.useOfInvoices.value?.toMutableList() ?: ArrayList()
        list.add(0, UseOfInvoiceModel(0, getString(R.string.userinfo_edit_hint_use_of_invoice)))
        val index = list.indexOfFirst { model ->
            val request = CheckoutSession.getInvoiceInfoRequest()
            if (request != null) model.key == request.useOfInvoice else false
        }
        val selection = if (index != -1) index else 0
        invoiceUseAdapter = HintSpinnerAdapter(context, list)
        mInvoiceRequestSpUseOfInvoice.adapter = invoiceUseAdapter
        mInvoiceRequestSpUseOfInvoice.setSelection(selection)
    }

    /**
     * Hides loading, then starts the navigation on the view lifecycle scope on the main
     * dispatcher.
     */
    private fun navigateSmsVerify(response: PayResponseViewModel) {
        hideLoading()
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main, block = navigateSmsVerifyCoroutine(response))
        }
    }

    /**
     * The coupon dialog reports true under its own key to continue; any other result leaves the
     * payment stopped.
     */
    private fun onCouponPayErrorResult(key: String, bundle: Bundle) {
        if (key == "CouponPayErrorDialog" && bundle.getBoolean("CouponPayErrorDialog", false)) {
            viewModel.continuePayment()
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated() {
        viewModel = viewModel(OtherPaymentViewModel::class, viewModelFactory)
        activityViewModel = viewModelFromActivity(CheckoutActivityViewModel::class, viewModelFactory)
        // Both flags default to false when the cart or its options are missing, and they decide
        // the contract text below.
        hasSubscription = CheckoutSession.getShoppingCartDetail()?.options?.hasSubscription ?: false
        hasNormalProduct = CheckoutSession.getShoppingCartDetail()?.options?.hasNormalProduct ?: false
        mSecretPolicyWebViewDialog = WebviewDialog(requireContext())
        initStepView()
        // The invoice validator covers the four invoice fields and the use-of-invoice spinner, and
        // reports through this fragment's listeners.
        invoiceValidator = LolaInvoiceValidator(
                mInvoiceRequestEtCompany,
                mInvoiceRequestEtTaxNo,
                mInvoiceRequestEtAddress,
                mInvoiceRequestEtZipCode,
                mInvoiceRequestSpUseOfInvoice,
                this,
                this
        )
        setFragmentResultListener("CouponPayErrorDialog", CouponPayErrorResultReference(this))
        // A successful SMS check without 3-D Secure HTML opens the thanks page, and does nothing
        // when no token came back. With HTML, a dialog shows it and checks the payment on dismiss,
        // using the SMS result's token or else the page token. A failed check does nothing here.
        WalletSmsVerifyFragment.setOnVerifiedListener(this, { smsResult: WalletPaySmsVerifyResponse ->
            if (smsResult.isSuccess) {
                if (smsResult.threeDsHtml.isNullOrEmpty()) {
                    val resultOrderToken = smsResult.orderToken ?: return@setOnVerifiedListener
                    putFragmentToBackStack(ThanksFragment.newInstance(resultOrderToken, mSelectedPaymentType), null, null)
                } else {
                    val dialog = WebviewDialog(context)
                    val title = if (selectedPaymentType != null) {
                        selectedPaymentType?.name
                    } else {
                        getString(R.string.invoice_text_pay_with_card)
                    }
                    dialog.setDialogTitle(title)
                    dialog.loadContent(smsResult.threeDsHtml, 4).show()
                    dialog.setOnDismissListener {
                        val checkToken = smsResult.orderToken ?: orderToken
                        if (!TextUtils.isEmpty(checkToken ?: "")) {
                            viewModel.checkPayment(checkToken, selectedPaymentMode, mExternalPaymentId, paymentIdentifier)
                        }
                    }
                }
            }
        })
        val formValidator = Validator(this)
        formValidator.setValidationListener(this)
        formValidator.setViewValidatedAction(this)
        // IMMEDIATE mode reports the first failing field in @Order sequence, which is why each
        // card field carries an order.
        formValidator.setValidationMode(Validator.Mode.IMMEDIATE)
        validator = formValidator
        if (billingMode) {
            billingView.visibility = View.GONE
            mInvoiceRequestView.visibility =
                    if (spHelper.generalSettings.settings.showInvoiceRequest == true) View.VISIBLE else View.GONE
            val request = CheckoutSession.getInvoiceInfoRequest()
            mInvoiceRequestEtCompany.setText(request.companyName)
            mInvoiceRequestEtTaxNo.setText(request.taxNumber)
            mInvoiceRequestEtAddress.setText(request.address)
            mInvoiceRequestEtZipCode.setText(request.senderPostalCode)
            // With use-of-invoice shown, the tax field takes an RFC-style number: it gets its own
            // hint, an extra rule, its own length limit and upper-case input.
            if ((spHelper.generalSettings.settings.isShowUseOfInvoice == true)) {
                mInvoiceRequestTilTaxNo.hint = getString(R.string.userinfo_edit_hint_rfc_tax_no_registration_id)
                invoiceValidator?.putRfcRule()
                val maxLength = resources.getInteger(R.integer.rfcTaxNoRegistrationIdMax)
                // Each filter is appended to the field's current filters, so limits set in the
                // layout stay in force.
                mInvoiceRequestEtTaxNo.filters = mInvoiceRequestEtTaxNo.filters + InputFilter.LengthFilter(maxLength)
                mInvoiceRequestEtTaxNo.filters = mInvoiceRequestEtTaxNo.filters + InputFilter.AllCaps()
            } else {
                val maxLength = resources.getInteger(R.integer.taxNumberMax)
                mInvoiceRequestEtTaxNo.filters = mInvoiceRequestEtTaxNo.filters + InputFilter.LengthFilter(maxLength)
            }
            // The use-of-invoice spinner is built the first time the switch changes. The postal
            // code shows only when the switch is on and the stored request asks for it.
            mInvoiceRequestSwitchRequest.setOnCheckedChangeListener { _, isChecked ->
                if ((spHelper.generalSettings.settings.isShowUseOfInvoice == true) && invoiceUseAdapter == null) {
                    initUseOfInvoiceSpinner()
                }
                val visibility = if (isChecked) View.VISIBLE else View.GONE
                var zipCodeVisibility = View.GONE
                if (isChecked) {
                    val invoiceRequest = CheckoutSession.getInvoiceInfoRequest()
                    if (invoiceRequest != null && invoiceRequest.showPostalCode == true) {
                        zipCodeVisibility = View.VISIBLE
                    }
                }
                mInvoiceRequestTilCompany.visibility = visibility
                mInvoiceRequestTilAddress.visibility = visibility
                mInvoiceRequestTilZipCode.visibility = zipCodeVisibility
                mInvoiceRequestTilTaxNo.visibility = visibility
                if ((spHelper.generalSettings.settings.isShowUseOfInvoice == true)) {
                    mInvoiceRequestSpUseOfInvoice.visibility = visibility
                }
            }
            mInvoiceRequestSwitchRequest.setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }
            PaymentTypeProvider.INSTANCE.setupButtonText(mCompleteButton)
            // Each payment type list is bound to the other-pay button, and the callback stores the
            // list for the dialog in onValidationSucceeded.
            observe(viewModel.paymentTypes) { list: List<PaymentTypeItem> ->
                PaymentTypeProvider.INSTANCE.bindButton(checkout_btn_order_other_pay, list,
                        AbsOtherPaymentTypeListUpdaterSyntheticClass(this))
            }
            viewModel.loadPaymentTypes()
        } else {
            otherPayBtn.visibility = View.GONE
        }
        // The CVV is always made visible here, whatever the layout's default.
        credit_edit_cvv.visibility = View.VISIBLE
        initContracts()
        // On next or done, the keyboard closes and the next empty field opens. Returning false
        // keeps the default editor handling.
        mCreditCvv.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                focusField(focusFromCvv)
            }
            false
        }
        // A payment link carries the order token and the external order id as query values
        if (!arguments?.getString("link").isNullOrEmpty()) {
            // Takes the value after "=" in the first two "&"-separated parts. For example,
            // "a=tok&b=ext" gives token tok and external id ext; each of these parts must contain
            // "=".
            val link = arguments?.getString("link")!!
            if (link.contains("&")) {
                val parts = link.split("&")
                externalPaymentType = 2
                val linkOrderToken = parts[0].split("=")[1]
                val linkExternalOrderId = parts[1].split("=")[1]
                val paymentType = PaymentTypeProvider.INSTANCE.createCreditCardItem(requireContext())
                orderTrackEvent(GoToPaymentEvent(linkOrderToken, linkExternalOrderId, 1, paymentType))
            }
        }
        // An existing order needs both OID and CID, and the payment type comes from the
        // PaymentType parcelable argument.
        if (!arguments?.getString("OID").isNullOrEmpty()) {
            if (!arguments?.getString("CID").isNullOrEmpty()) {
                val oid = arguments?.getString("OID")!!
                val cid = arguments?.getString("CID")
                val paymentType = requireArguments().getParcelable<PaymentTypeItem>("PaymentType")
                orderTrackEvent(GoToPaymentEvent(oid, cid, 1, paymentType))
            }
        }
        // Puts a hint row with the select-bank text in front of the banks, giving the bank
        // spinner's position 0 its meaning.
        observe(viewModel.banks) { model: BanksViewModel? ->
            val list = ArrayList<BankViewModel>()
            val hint = BankViewModel()
            hint.name = getString(R.string.payment_bank_select)
            list.addAll(model?.banks ?: emptyList())
            list.add(0, hint)
            bankAdapter = HintSpinnerAdapter(context, list)
            mBankSpinner.adapter = bankAdapter
        }
        // An active list stores its system name as cardId and shows the saved cards when there are
        // any. The save box visibility follows the setting for every emission, active or not.
        observe(viewModel.creditCards) { model: CustomerCreditCardsViewModel? ->
            if (model?.isActive == true) {
                hasCreditCards = true
                cardId = model.systemName
                if (!model.creditCards.isNullOrEmpty()) {
                    mCreditCardLlNew.visibility = View.GONE
                    val list = model.creditCards
                    initAdapter()
                    creditCardAdapter?.addItem(list)
                    mHeaderLinkNewCard.visibility = View.VISIBLE
                    mCardsCv.visibility = View.VISIBLE
                    mHeaderTitleTv.setText(R.string.payment_my_save_cards)
                }
            }
            setSaveCardVisibility(spHelper.generalSettings.settings.registerCustomerCardEnabled == true)
        }
        observe(viewModel.useOfInvoices) {
            initUseOfInvoiceSpinner()
        }
        // When card registration is offered, its signup data, token and contracts are requested
        // first; the thanks page is then opened in every case.
        observe(viewModel.checkPayment) { model: CheckPaymentViewModel? ->
            if (model != null) {
                if (model.showRegisterCard) {
                    viewModel.setCardSignup(model.registerCardSignUp)
                    paymentKey = model.orderToken
                    viewModel.loadCustomerContracts(false)
                }
                putFragmentToBackStack(ThanksFragment.newInstance(model.orderToken, mSelectedPaymentType), null, null)
            }
        }
        // The event is marked for non-billing pages, posted sticky and picked up by the payment
        // page opened here when that page registers.
        observe(viewModel.invoiceEvent) { event: InvoiceToPaymentEvent? ->
            if (event != null) {
                event.isHandleWithBilling = false
                EventBus.getDefault().postSticky(event)
                putFragmentToBackStack(OtherPaymentFragment.Companion.create(), null, null)
            }
        }
        // Needs a non-null pay info, because model2!! is read below. A subscription rebuilds the
        // contract text, and the totals and product ids are replaced with the pay info's values.
        observe(viewModel.payInfo) { model2: PayInfoViewModel? ->
            hasSubscription = model2 != null && model2.isSubscription
            // A missing discount counts as 0, so only a positive percentage, for example 15, marks
            // the price as discounted.
            priceDiscounted = (model2?.price?.discountPercentage ?: 0) > 0
            if (hasSubscription) {
                initContracts()
            }
            totalAmount = model2!!.price.total
            totalPriceText = model2.price.currency
            showDecimals = model2.price.isShowDecimalPart
            showSymbol = model2.price.isShowDot
            selectedProductIds.clear()
            selectedProductIds.addAll(model2.productGroupIds)
            mTotalPriceTv.text = PriceFormatter.format(totalPriceText, totalAmount, showDecimals, showSymbol)
            val showCouponPrompt: Boolean
            // Logged-in mode 9 with a discount shows the save box and checks the coupon prompt;
            // every other case hides the save box.
            if (spHelper.isLoggedIn() && mSelectedPaymentType == 9 && priceDiscounted) {
                setSaveCardVisibility(true)
                showCouponPrompt = true
            } else {
                setSaveCardVisibility(false)
                showCouponPrompt = false
            }
            if (spHelper.isLoggedIn()) {
                if (showCouponPrompt) {
                    viewModel.checkCouponPrompt(priceDiscounted)
                }
                val savedInvoice = OrderStepHelper.getInvoiceInfo()
                // Logged-in users see the billing card when no invoice info is stored or it is not
                // valid; guests never see it.
                if (savedInvoice == null || !OrderStepHelper.isInvoiceInfoValid()) {
                    billingView.visibility = View.VISIBLE
                }
            } else {
                billingView.visibility = View.GONE
            }
            if (model2.checkPriceAndStock != null) {
                // An order that cannot be paid turns the complete button into a home button that
                // pops back to the graph's start, and shows the stock message when there is one.
                if (!model2.checkPriceAndStock.isPayable) {
                    checkout_btn_order_complete.setText(R.string.goto_home)
                    checkout_btn_order_complete.setOnClickListener {
                        val navOptions = getDefaultFragmentAnimation()
                                .setPopUpTo(findNavController().graph.startDestination, false)
                                .build()
                        putFragmentToBackStack(HomeFragment(), navOptions, null)
                    }
                    if (!model2.checkPriceAndStock.message.isNullOrEmpty()) {
                        stockWarnContainer.visibility = View.VISIBLE
                        stockMessage.text = model2.checkPriceAndStock.message
                    }
                } else {
                    if (!model2.checkPriceAndStock.message.isNullOrEmpty()) {
                        priceWarnContainer.visibility = View.VISIBLE
                        priceMessage.text = model2.checkPriceAndStock.message
                    }
                }
            }
        }
        observe(viewModel.discountMessage) { text: String? ->
            if (text.isNullOrEmpty()) {
                discountWarnContainer.visibility = View.GONE
            } else {
                discountWarnContainer.visibility = View.VISIBLE
                discountMessage.text = text
            }
        }
        // Pay responses are handled in this order: blocked, coupon error, 3-D Secure, PayPal
        // parameters, card registration, SMS verification, and otherwise the thanks page, which
        // needs a non-null response.
        observe(viewModel.payResponse) { response: PayResponseViewModel? ->
            if (response?.blocked == true) {
                showLoading()
            } else if (response?.couponsErrorPopupModel != null) {
                putFragmentToBackStack(CouponPayErrorDialog.newInstance(response.couponsErrorPopupModel!!), null, null)
            } else if (response?.threeDsRequired == true) {
                // The web dialog handles 3-D Secure unless the redirect type is 6 and a nonce
                // exists; the form stays hidden while the dialog is open, and dismissing it checks
                // the payment.
                if (response.redirectType != 6 || brainToken == null) {
                    val dialog = WebviewDialog(context)
                    val title = if (selectedPaymentType != null) {
                        selectedPaymentType?.name
                    } else {
                        getString(R.string.invoice_text_pay_with_card)
                    }
                    dialog.setDialogTitle(title)
                    setProgressVisible(true)
                    dialog.loadContent(response.content, response.redirectType).show()
                    dialog.setOnDismissListener {
                        setProgressVisible(false)
                        if (!TextUtils.isEmpty(response.orderToken)) {
                            viewModel.checkPayment(
                                    response.orderToken,
                                    selectedPaymentMode,
                                    response.externalPaymentIdetifier,
                                    paymentIdentifier
                            )
                        }
                    }
                } else {
                    // The total goes as Double.toString, so 149.9 is passed as "149.9".
                    verifyCardNonce(
                            response.orderToken,
                            response.externalPaymentIdetifier,
                            brainToken!!,
                            totalAmount.toString()
                    )
                }
            } else if (response?.payPalParameters != null) {
                startPayPalCheckout(
                        response.orderToken,
                        response.externalPaymentIdetifier,
                        totalAmount.toString(),
                        totalDiscount!!,
                        response.payPalParameters.token
                )
            } else if (response?.showRegisterCard == true) {
                // Guests also get signup data for card registration; for everyone the token is
                // kept and the customer contracts are loaded.
                if (!spHelper.isLoggedIn()) {
                    viewModel.setCardSignup(response.registerCardSignUp)
                }
                paymentKey = response.orderToken
                viewModel.loadCustomerContracts(false)
            } else if (response?.walletPayResponse?.smsVerificationRequired == true) {
                mExternalPaymentId = response.externalPaymentIdetifier!!
                navigateSmsVerify(response)
            } else {
                putFragmentToBackStack(ThanksFragment.newInstance(response!!.orderToken, mSelectedPaymentType), null, null)
            }
        }
        // Goes to the basket, popping up to and including the product detail page.
        observe(viewModel.popUp) { model: ShoppingCartPopUpViewModel? ->
            if (model != null) {
                val navOptions = getDefaultFragmentAnimation()
                        .setPopUpTo(R.id.productDetailFragment, true)
                        .build()
                putFragmentToBackStack(BasketFragment.newInstance(), navOptions, null)
            }
        }
        observe(viewModel.paymentStatus) { }
        // Shows the installments of the current BIN and tells the subclass whether any exist.
        // hideCardPermission must be non-null. With no installments the cart total is redrawn,
        // since no installment price applies.
        observe(viewModel.installments) { model: InstallmentViewModel? ->
            initInstallmentAdapter()
            val list = model?.installments ?: emptyList()
            installmentAdapter?.addItem(list)
            setInstallmentVisibility(!model?.installments.isNullOrEmpty())
            onInstallmentStateChanged(!model?.installments.isNullOrEmpty())
            setSaveCardVisibility(!model!!.hideCardPermission!!)
            if (list.isEmpty()) {
                updateTotalPrice()
            }
        }
        // The hint is inserted into the received institution list itself, and its text depends on
        // whether the mode is 34.
        observe(viewModel.institutions) { model: InstitutionViewModel? ->
            val hint = InstitutionModel()
            hint.name = getString(
                    if (mSelectedPaymentType != 34) R.string.other_payment_payu_choose
                    else R.string.other_payment_qr_choose
            )
            model?.institutionList?.add(0, hint)
            bankAdapter = HintSpinnerAdapter(context, model?.institutionList)
            mBankSpinner.adapter = bankAdapter
        }
        // Only a cart with a discount error matters here: its total replaces the page's, and
        // payment data is reloaded when a card prefix exists.
        observe(viewModel.getShoppingCart()) { model: ShoppingCartViewModel? ->
            if (model != null) {
                if (!model.discountErrorMessage.isNullOrEmpty()) {
                    if (model.shoppingCart?.totalPrice != null) {
                        totalAmount = model.shoppingCart!!.totalPrice!!.total
                        totalPriceText = model.shoppingCart!!.totalPrice!!.currency
                        totalDiscount = model.shoppingCart!!.totalPrice!!.currencyCode
                        showDecimals = model.shoppingCart!!.totalPrice!!.isShowDecimalPart
                        showSymbol = model.shoppingCart!!.totalPrice!!.isShowDot
                    }
                    updateTotalPrice()
                    if (!cardPrefix.isNullOrEmpty()) {
                        refreshPaymentData()
                    }
                }
            }
        }
        // Accepting the save-card terms updates registration for the kept order token; the
        // register model's password and permission register the card.
        SaveCardInformationFragment.setResultListener(
                this,
                { accepted: Boolean ->
                    val key = paymentKey
                    if (key != null) {
                        viewModel.updateCardRegistration(key, accepted)
                    }
                },
                { registerModel: SaveCardInformationFragment.SaveRegisterModel ->
                    viewModel.registerCard(registerModel.password, registerModel.permission)
                }
        )
        observe(viewModel.customerContract) { model: CustomerContractViewModel? ->
            if (model != null) {
                val contract = model.contracts
                if (contract != null) {
                    putFragmentToBackStack(SaveCardInformationFragment.newInstance(contract), null, null)
                }
            }
        }
        // After registration the thanks page opens with the kept token; without one nothing
        // happens.
        observe(viewModel.registerResult) { _ ->
            val key = paymentKey
            if (key != null) {
                putFragmentToBackStack(ThanksFragment.newInstance(key, mSelectedPaymentType), null, null)
            }
        }
        // The permission row shows unless mail, phone and SMS are all granted.
        observe(viewModel.permissions) { model: PermissionsViewModel? ->
            if (model != null) {
                val permissionsModel = model.permissions
                if (permissionsModel != null) {
                    if (!(permissionsModel.mail == true && permissionsModel.phone == true && permissionsModel.sms == true)) {
                        setPermissionContractText()
                        llPermission.visibility = View.VISIBLE
                    } else {
                        llPermission.visibility = View.GONE
                    }
                }
            }
        }
        observe(viewModel.contractText) { url: String? ->
            if (url != null) {
                showSecretPolicy(url)
            }
        }
        observe(viewModel.reloadPayment, RefreshPageReference(this))
    }

    /** Reloads the installments for the card BIN last given to the view model (setCardBin). */
    abstract fun refreshPaymentData()

    /** Called by the subclass once the typed card number has been taken over (setCardNumber). */
    abstract fun onClientReady()

    /** Hides the payment form while a bank or 3-D Secure page is in front, and shows it again. */
    abstract fun setProgressVisible(visible: Boolean)

    /**
     * Called after the installments arrive: enabled is true when the card offers installments.
     * Without them a row picked earlier is dropped, so no installment count is sent.
     */
    open fun onInstallmentStateChanged(enabled: Boolean) {
        if (!enabled) {
            installmentCount = 0
        }
    }

    /**
     * Called for 3-D Secure with redirect type 6 when a nonce exists, with the response's order
     * token and external payment identifier, and the total as a string.
     */
    abstract fun verifyCardNonce(orderToken: String, externalPaymentIdetifier: String, nonce: String, totalPrice: String)

    /**
     * Called when the pay response carries PayPal parameters. The currency code comes from
     * totalDiscount, and the last argument is the parameters' token.
     */
    abstract fun startPayPalCheckout(
            pOrderToken: String,
            pExternalPaymentIdetifier: String,
            pTotalPrice: String,
            pCurrencyCode: String,
            mAuthorization: String
    )

    /**
     * Both forms are valid and the invoice data is stored. The external payment info is fetched
     * (creating the order first on a billing page); its arrival lets the subclass pay.
     */
    open fun completeOrder() {
        // A billing page creates the order in callAdyen and reads its token there. Otherwise the
        // order was created before this page opened, and the cart carries its token.
        val token = if (billingMode) orderToken else orderToken ?: OrderStepHelper.getCartDetail()?.orderToken
        viewModel.callAdyen(billingMode, token)
    }

    /**
     * Takes over the typed card number as the card prefix. Its first six digits are the BIN the
     * installments are asked for; they are reloaded whenever a new full BIN is typed.
     */
    fun setCardNumber(number: String) {
        cardPrefix = number
        val bin = if (number.length >= 6) number.substring(0, 6) else ""
        // Reloads only when the BIN changes. Typing 5400001 after 540000 keeps the BIN, so nothing
        // is reloaded; deleting back to 54000 sends an empty BIN without a refresh.
        if (bin != lastCardBin) {
            lastCardBin = bin
            viewModel.setCardBin(bin)
            if (bin.isNotEmpty()) {
                refreshPaymentData()
            }
        }
    }

    /**
     * Prefixes the selected item with 20, so item 27 gives 2027.
     */
    fun expiryYear(): String {
        return "20" + mCreditYearSpinner.selectedItem
    }

    override fun layout(): Int? {
        return R.layout.other_payment_fragment
    }

    override fun screenName(): String {
        return "Payment"
    }

    // True when the page was not opened for an existing order
    fun isNewPayment(): Boolean {
        return arguments?.getString("OID").isNullOrEmpty()
    }

    /**
     * Any exception while finding the switch is caught and leaves the result false.
     */
    fun isWalletChecked(): Boolean {
        var checked = false
        try {
            checked = content_wallet_switch.findViewById<SwitchMaterial>(R.id.walletSwitch).isChecked
        } catch (e: Exception) {
        }
        return checked
    }
}

/** The billing card's title: the company invoiced, or the person when no company is given. */
private val InvoiceInfoRequest.invoiceTitle: String
    get() = companyName.takeUnless { it.isNullOrBlank() } ?: name.orEmpty()

/** The billing card's detail: the billing address, or the e-mail the invoice goes to when no address is given. */
private val InvoiceInfoRequest.invoiceDetail: String
    get() = address.takeUnless { it.isNullOrBlank() } ?: email.orEmpty()
