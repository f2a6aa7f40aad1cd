/*
 * Drives the checkout payment screen: each public method sends one or more requests through the
 * injected Api and posts the parsed result into one of the public MutableLiveData fields that the
 * screen observes. Requests go either through launchAsync with awaitAndParseErrors or through the
 * call helper. payWithPaymentType, callPayPost, callSalesContract and callAdyen can share one
 * order of steps: re-check the cart and stop if it returns a pop-up, then create the order, and
 * only then go on. Cart and invoice data live in OrderStepHelper and session values in spHelper,
 * while this object keeps the card id, product group ids, card BIN and signup data between calls.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.rallemex.corev2.extension.toLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.BanksViewModel
import com.seltavel.codex.models.CardRegistrationRequest
import com.seltavel.codex.models.CheckPaymentViewModel
import com.seltavel.codex.models.CreateOrderRequest
import com.seltavel.codex.models.CustomerContractViewModel
import com.seltavel.codex.models.CustomerCreditCardsViewModel
import com.seltavel.codex.models.CustomerTrackingRequest
import com.seltavel.codex.models.ExternalPaymentInfo
import com.seltavel.codex.models.InstallmentViewModel
import com.seltavel.codex.models.InstitutionViewModel
import com.seltavel.codex.models.PayInfoViewModel
import com.seltavel.codex.models.PayRequestModel
import com.seltavel.codex.models.PayResponseViewModel
import com.seltavel.codex.models.PaymentTypeItem
import com.seltavel.codex.models.PermissionsViewModel
import com.seltavel.codex.models.RegisterCardSignup
import com.seltavel.codex.models.RegisterModel
import com.seltavel.codex.models.SalesContractModel
import com.seltavel.codex.models.SegmentCheckoutStep
import com.seltavel.codex.models.ShoppingCartPopUpViewModel
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.UseOfInvoiceModel
import kotlinx.coroutines.launch

class OtherPaymentViewModel(
    private val api: Api,
    private val spHelper: PreferenceHelper,
    private val analyticsManager: AnalyticsHub
) : CoreViewModel() {
    /**
     * Written both by checkDiscount and by loadPayInfo from their discountErrorMessage, so
     * whichever of the two finishes last decides the shown text.
     */
    val discountMessage = MutableLiveData<String>()
    val externalPaymentInfo = MutableLiveData<ExternalPaymentInfo>()
    val payResponse = MutableLiveData<PayResponseViewModel>()
    val payInfo = MutableLiveData<PayInfoViewModel>()
    val checkPayment = MutableLiveData<CheckPaymentViewModel>()
    val institutions = MutableLiveData<InstitutionViewModel>()
    val banks = MutableLiveData<BanksViewModel>()
    val creditCards = MutableLiveData<CustomerCreditCardsViewModel>()
    val salesContract = MutableLiveData<SalesContractModel>()
    val installments = MutableLiveData<InstallmentViewModel>()
    val popUp = MutableLiveData<ShoppingCartPopUpViewModel>()
    val paymentTypes = MutableLiveData<List<PaymentTypeItem>>()
    /**
     * Posted only by payWithPaymentType, after an order was created, with isOrderCreated set to
     * true.
     */
    var invoiceEvent = MutableLiveData<InvoiceToPaymentEvent>()
    val customerContract = MutableLiveData<CustomerContractViewModel>()
    val contractText = MutableLiveData<String>()
    val useOfInvoices = MutableLiveData<List<UseOfInvoiceModel>>()
    val permissions = MutableLiveData<PermissionsViewModel>()
    /**
     * The first value is the order token from the response; the second is true when posted by
     * registerCard and false when posted by updateCardRegistration.
     */
    val registerResult = MutableLiveData<Pair<String?, Boolean>>()
    /**
     * Written only by checkDiscount; getShoppingCart hands out this mutable object itself, not a
     * read-only view.
     */
    private val shoppingCart = MutableLiveData<ShoppingCartViewModel>()
    /**
     * Saved card id from the last successful callPayPost, replaced on every success and null
     * before any. registerCard sends 0 when it is null, while updateCardRegistration sends it
     * unchanged.
     */
    private var cardId: Int? = null
    /**
     * Replaced by loadPayInfo with a fresh list of the pay info's product group ids, or set from
     * outside by setSelectedIds; loadPaymentData sends it with the installment query.
     */
    private var selectedIds: ArrayList<Int>? = null
    private var paymentToken: String? = null
    /**
     * Source of the name, email and order id that registerCard sends; while it is null those
     * fields go out as null.
     */
    private var cardSignup: RegisterCardSignup? = null
    /**
     * Posted true by refresh once its calls are done, whether or not they succeeded; observers get
     * it read-only through getLoadingLiveData.
     */
    private val loading = SingleLiveEvent<Boolean>()

    /** True while a pay post runs, false once its answer (or error) is in. */
    val paymentStatus = MutableLiveData<Boolean>()

    /** Set to true when the payment page has to be opened again with fresh prices. */
    val reloadPayment = MutableLiveData<Boolean>()

    /** The first digits of the card being typed; cleared when another card or the wallet is chosen. */
    private var cardBin: String = ""

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by later
     * installment queries.
     */
    fun getSelectedIds() = selectedIds

    fun setCardBin(bin: String) {
        cardBin = bin
    }

    fun getShoppingCart() = shoppingCart


    /**
     * Asks for the cart with the flags false and true, stores any returned cart in
     * OrderStepHelper, and returns the server's pop-up if one came back. A non-success status or a
     * missing pop-up gives null, which every caller takes as "go on".
     */
    private suspend fun fetchShoppingCartPopUp(): ShoppingCartPopUpViewModel? {
        val response = api.checkShoppingCart(false, true).awaitAndParseErrors()
        when (response.status) {
            ResultStatus.SUCCESS -> {
                response.data?.shoppingCart?.let {
                    OrderStepHelper.setCartDetail(it)
                }
                if (response.data!!.popup != null) return response.data!!.popup
            }
            else -> {
            }
        }
        return null
    }

    /**
     * Builds the invoice from OrderStepHelper, adjusts it with InvoiceInfoMapper for the user's
     * legal-person flag, and posts the order together with the device id. It returns true on
     * success and false after showing the error, and every caller stops on false.
     */
    private suspend fun fetchCreateOrder(): Boolean {
        val invoiceInfoRequest = OrderStepHelper.getInvoiceInfo().also {
            InvoiceInfoMapper.map(
                invoiceInfoRequest = it,
                isLegalPerson = spHelper.getUserLegalPerm()
            )
        }
        val lCreateOrderRequest = CreateOrderRequest().apply {
            setInvoice(invoiceInfoRequest)
            setCustomerTracking(CustomerTrackingRequest(DeviceInfo.getUuId()))
            setOrderCreationTime(OrderStepHelper.getGiftNote())
        }
        val response = api.checkoutCreateOrderPost(lCreateOrderRequest).awaitAndParseErrors()
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // The new cart and its identifier replace the stored ones, so later reads of
                // OrderStepHelper.getCartDetail (for example for the order token) see the created
                // order.
                OrderStepHelper.setCartDetail(response.data?.shoppingCart)
                spHelper.setBasketToken(response.data?.shoppingCart?.shoppingCartIdentifier)
                // The opt-in fields are tracked only when isPermitted is exactly true; false and
                // null both skip it.
                if (invoiceInfoRequest.isPermitted == true) {
                    analyticsManager.trackUpdatedFields("opt_in_email", "opt_in_phone", "opt_in_sms")
                }
            }
            else -> {
                showError(response.error)
                return false
            }
        }
        return true
    }

    // Refreshes the cart detail and wallet payment; a pop-up from the cart is not shown here
    fun refresh() = launchAsync(showLoading = true) {
        fetchShoppingCartPopUp()
        // The wallet payment is stored only when data came back, so a failed call leaves the
        // earlier value in OrderStepHelper.
        val response = api.getShowWalletPayment(0).awaitAndParseErrors()
        response.data?.let { OrderStepHelper.setWalletPayment(it) }
        loading.postValue(true)
    }

    /**
     * Runs in viewModelScope directly instead of launchAsync, so it shows no loading state and a
     * failed check is silently ignored. It asks with true as the first flag, unlike
     * fetchShoppingCartPopUp.
     */
    fun checkDiscount() {
        viewModelScope.launch {
            val response = api.checkShoppingCart(true).awaitAndParseErrors()
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    OrderStepHelper.setCartDetail(response.data!!.shoppingCart)
                    spHelper.setBasketToken(response.data?.shoppingCart?.shoppingCartIdentifier)
                    shoppingCart.postValue(response.data)
                    discountMessage.postValue(response.data!!.discountErrorMessage)
                }
                else -> {
                }
            }
        }
    }

    /**
     * A returned pop-up ends the flow before any order exists, and a failed order creation ends it
     * after its error is shown; only when both pass is the invoice event posted with the current
     * cart.
     */
    fun payWithPaymentType(handlePaymentType: PaymentTypeItem) {
        launchAsync(showLoading = true) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            if (!fetchCreateOrder()) return@launchAsync

            invoiceEvent.postValue(InvoiceToPaymentEvent(handlePaymentType, OrderStepHelper.getCartDetail())
                .apply { isOrderCreated = true })
        }
    }

    /**
     * Shows loading, while loadPaymentTypes and loadBanks below call without it.
     */
    fun loadUseOfInvoices() {
        api.getUseOfInvoiceList().call(showLoading = true) {
            useOfInvoices.postValue(it.useOfInvoiceList)
        }
    }

    fun loadPaymentTypes() {
        api.checkoutPaymentTypesGetChMizu().call {
            paymentTypes.postValue(it.paymentTypes)
        }
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loading.toLiveData()
    }

    /**
     * Builds the sign-up from cardSignup, the stored UTM values and cardId, so it relies on
     * setCardSignup and, for the saved card, on an earlier successful payment.
     */
    fun registerCard(password: String, permission: Boolean, hasFacebookCampaign: Boolean = false) {
        val request = RegisterModel()

        request.setName(cardSignup?.name)
        request.setEmail(cardSignup?.email)
        request.setPassword(password)
        request.setPermission(permission)
        request.setOrderId(cardSignup?.orderId)
        request.setHasFacebookCampaign(hasFacebookCampaign)
        request.setUtmSource(spHelper.getUtmSource())
        request.setUtmCampaign(spHelper.getUtmCampaign())
        request.setSavedCardId(cardId ?: 0)
        request.setCustomerTracking(CustomerTrackingRequest(DeviceInfo.getUuId()))
        api.registerUserCardPost(request).call(showLoading = true) {
            // Session values are stored only when the response carries auth data; the username
            // comes from the signup email, not from the auth email.
            it?.auth?.let { auth ->
                spHelper.setToken(auth.token)
                spHelper.setCustomerIdentifier(auth.customerIdentifier)
                spHelper.setCustomerEmail(auth.email)
                spHelper.setUsername(cardSignup?.email)
                val customerID = auth.customerIdentifier
                val userMail = auth.email
                ConversionLogger.log(customerID, userMail)
            }
            // Only an exact true for isRegistered sends the navigation event; false or null update
            // the membership_type field instead.
            if (it.isRegistered == true)
                analyticsManager.dispatchNavigation(it.auth?.email, 1, false, false, null)
            else
                analyticsManager.trackUpdatedFields("membership_type")
            // The UTM values are cleared after every successful registration, so the next one
            // sends them as null unless they are set again.
            spHelper.setUtmSource(null)
            spHelper.setUtmCampaign(null)
            registerResult.postValue(Pair(it.orderToken, true))
        }
    }

    fun loadCreditCards(showRegisterCardButton: Boolean = false) {
        // The flag is negated before it is sent: the default false asks the server with true.
        val creditCardsPt = api.getCreditCards(showRegisterCardButton.not())
        creditCardsPt.call(showLoading = true) {
            creditCards.postValue(it)
        }
    }

    /**
     * Uses the email stored in spHelper; on failure the error is shown and permissions keeps its
     * old value.
     */
    fun getCustomerPermissions() = launchAsync {
        val response = api.customerPermissionsGet(spHelper.customerEmail).awaitAndParseErrors()
        when (response.status) {
            ResultStatus.SUCCESS -> permissions.postValue(response.data!!)
            else -> showError(response.error)
        }
    }


    /**
     * With cancellationPolicy true only the cancellation-policy text is posted, to contractText;
     * otherwise the whole model goes to customerContract.
     */
    fun loadCustomerContracts(cancellationPolicy: Boolean) {
        api.contentsCustomerContractsGetCh().call(showLoading = true) {
            if (cancellationPolicy) {
                contractText.postValue(it.contracts.cancellationPolicy)
            } else
                customerContract.postValue(it)
        }
    }


    fun loadInstitutions(mSystemName: String?) {
        api.checkoutInstitutionsGetCh(mSystemName).call(showLoading = true) {
            this.institutions.postValue(it)
        }
    }

    fun loadBanks() {
        api.checkoutBanksGetCh().call {
            banks.postValue(it)
        }
    }

    fun setCardSignup(paymentSignUp: RegisterCardSignup?) {
        this.cardSignup = paymentSignUp
    }

    fun setPaymentToken(cardToken: String) {
        this.paymentToken = cardToken
    }

    /**
     * selectedIds is rebuilt before payInfo is posted, so loadPaymentData later reads the product
     * groups and the total of the same pay info.
     */
    fun loadPayInfo(mOrderToken: String?, mCustomerId: String?) {
        api.checkoutPayGet(mOrderToken, mCustomerId).call(showLoading = true) {
            selectedIds = ArrayList()
            selectedIds!!.addAll(it.productGroupIds)
            payInfo.postValue(it)
            discountMessage.postValue(it.discountErrorMessage)
        }
    }

    /**
     * Sends cardId unchanged, so before any successful payment the saved card id goes out as null.
     */
    fun updateCardRegistration(token: String, accepted: Boolean) {
        val request = CardRegistrationRequest().apply {
            setOrderToken(token)
            setAccepted(accepted)
            setSavedCardId(cardId)
        }

        api.updateCardRegistrationPost(request).call(showLoading = true) {
            registerResult.postValue(Pair(it.orderToken, false))
        }
    }

    fun setSelectedIds(selectedIds: ArrayList<Int>?) {
        this.selectedIds = selectedIds
    }

    /**
     * With createOrder true, a pop-up or a failed order creation ends the call before
     * paymentStatus changes, so no pay post runs.
     */
    fun callPayPost(createOrder: Boolean, fillPaymentModel: PayRequestModel) = launchAsync(true) {
        if (createOrder) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            if (!fetchCreateOrder()) return@launchAsync
        }

        paymentStatus.postValue(true)
        val response = api.checkoutPayPost(fillPaymentModel).awaitAndParseErrors()
        paymentStatus.postValue(false)
        // The checkout step is tracked only when the request has no external encrypted order id,
        // and it is tracked even after a failed call, then with null pay type and bank.
        if (fillPaymentModel.getExternal()?.getEncryptedOrderId() == null) {
            SegmentTracker.trackCheckoutStep(
                SegmentCheckoutStep.Payment,
                paymentMethod = response.data?.segment?.payType,
                paymentBank = response.data?.segment?.paymentBankInfo
            )
        }
        if (response.status == ResultStatus.SUCCESS) {
            if (fillPaymentModel.getCard()?.registerCard == true)
                analyticsManager.trackUpdatedFields("has_registered_active_credit_card")
            // Overwritten on every success, to null when the response carries no saved card, which
            // later registerCard and updateCardRegistration send.
            cardId = response.data?.savedCardId
            payResponse.postValue(response.data)
        } else
            showError(response.error)
    }

    // Sozlesme
    fun callSalesContract(
        createOrder: Boolean,
        orderToken: String?,
        contract: (SalesContractModel?) -> Unit
    ) = launchAsync(showLoading = true) {
        // The order is created only when createOrder is true and no token was given; the token
        // then comes from the cart that fetchCreateOrder stored. Example: createOrder true and
        // orderToken "" create the order and use its token, while createOrder false and orderToken
        // null ask with a null token.
        var token = orderToken
        if (createOrder && orderToken.isNullOrEmpty()) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            if (fetchCreateOrder() && orderToken.isNullOrEmpty()) {
                token = OrderStepHelper.getCartDetail().orderToken
            } else return@launchAsync
        }

        // The second argument is always sent as null.
        val response =
            api.checkoutSalesContractGet(token, null).awaitAndParseErrors()
        when (response.status) {
            // The callback runs inside the launched coroutine, and only on success; on failure it
            // is not called at all.
            ResultStatus.SUCCESS -> contract(response.data)
            else -> showError(response.error)
        }
    }

    /**
     * Unlike callSalesContract, the order is created whenever createOrder is true, even with a
     * given token; a given token is kept, and the cart's token is used only when none was given.
     */
    fun callAdyen(createOrder: Boolean, orderToken: String?) = launchAsync(showLoading = true) {
        var token = orderToken
        if (createOrder) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            if (fetchCreateOrder()) {
                if (orderToken.isNullOrEmpty()) token = OrderStepHelper.getCartDetail().orderToken
            } else return@launchAsync
        }
        val response =
            api.checkoutExternalPaymentInfoGet(token).awaitAndParseErrors()

        when (response.status) {
            ResultStatus.SUCCESS -> externalPaymentInfo.postValue(response.data)
            else -> {
                showError(response.error)
            }

        }
    }

    /**
     * A signed-in customer pays an existing order at a discounted price: the cart is checked again
     * so a coupon that no longer applies shows its message and the totals are refreshed.
     */
    fun checkCouponPrompt(priceDiscounted: Boolean) {
        if (priceDiscounted) {
            checkDiscount()
        }
    }

    /**
     * The customer accepted the new price of the coupon dialog: the payment page is opened again,
     * so it shows and charges the new total.
     */
    fun continuePayment() {
        reloadPayment.postValue(true)
    }

    /**
     * Loads the installments offered for the card BIN given with setCardBin. Nothing is asked for
     * before six digits are known. The total and product groups come from the last pay info.
     * Installments are optional, so a failed call shows no error: the card is then paid at once.
     */
    fun loadPaymentData(orderId: String?, paymentTypeItem: PaymentTypeItem?) {
        if (cardBin.length < 6) {
            return
        }
        // Read at call time, so a payInfo posted by loadPayInfo but not yet applied on the main
        // thread is not seen, and the total is then null.
        val info = payInfo.value
        // The last argument is true only when the payment type id equals 32, and false for any
        // other id or a null item.
        api.installmentGetInstallmentsGet(
            cardBin,
            info?.price?.total,
            selectedIds,
            info?.axProductGroupIds,
            orderId,
            paymentTypeItem?.id == 32
        ).call(showLoading = true, suppressError = true) {
            installments.postValue(it)
        }
    }

    /**
     * Pays the order the page was opened for with the finished request (card, nonce, invoice
     * choice). The order already exists at this point, so none is created here.
     */
    fun completeOrder(orderId: String?, checkoutRequest: PayRequestModel) {
        paymentToken = orderId
        callPayPost(false, checkoutRequest)
    }

    /**
     * Ends a payment that ran at Braintree (3-D Secure or PayPal): the server checks it with the
     * nonce, and the answer arrives in checkPayment like any other payment check.
     */
    fun completeExternalPayment(orderToken: String?, paymentTypeId: Int?, externalPaymentId: String?, nonce: String?) {
        checkPayment(orderToken, paymentTypeId, externalPaymentId, nonce)
    }

    /**
     * Sends the four values in this order to the check-payment endpoint with loading shown, and
     * posts the result to checkPayment only on success.
     */
    fun checkPayment(orderToken: String?, selectedInstallmentCount: Int?, cardType: String?, pBrainTreeNonce: String?) {
        api.checkoutCheckPaymentGet(orderToken, selectedInstallmentCount, cardType, pBrainTreeNonce).call(showLoading = true)
        {
            checkPayment.postValue(it)
        }
    }
}
