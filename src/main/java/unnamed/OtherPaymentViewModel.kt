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
    var invoiceEvent = MutableLiveData<InvoiceToPaymentEvent>()
    val customerContract = MutableLiveData<CustomerContractViewModel>()
    val contractText = MutableLiveData<String>()
    val useOfInvoices = MutableLiveData<List<UseOfInvoiceModel>>()
    val permissions = MutableLiveData<PermissionsViewModel>()
    val registerResult = MutableLiveData<Pair<String?, Boolean>>()
    private val shoppingCart = MutableLiveData<ShoppingCartViewModel>()
    private var cardId: Int? = null
    private var selectedIds: ArrayList<Int>? = null
    private var paymentToken: String? = null
    private var cardSignup: RegisterCardSignup? = null
    private val loading = zy5<Boolean>()

    fun getSelectedIds() = selectedIds

    fun getShoppingCart() = shoppingCart


    /**
     * Returns the pop-up only when the cart check succeeds and carries one. A failed check also
     * yields null, so callers go on as if there were no pop-up.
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
     * Builds the invoice, posts the order and records the cart it returns. Returns false after
     * showing the error, so callers stop before any payment step.
     */
    private suspend fun fetchCreateOrder(): Boolean {
        val invoiceInfoRequest = OrderStepHelper.getInvoiceInfo().also {
            // The invoice is mapped with the customer's legal-person flag before it is placed in
            // the order request.
            InvoiceInfoMapper.map(
                invoiceInfoRequest = it,
                isLegalPerson = spHelper.getUserInfo().getCustomer().getLegalPerm()
            )
        }
        val lCreateOrderRequest = CreateOrderRequest().apply {
            invoice = invoiceInfoRequest
            customerTracking = CustomerTrackingRequest().apply {
                uuId = DeviceInfo.getUuId()
            }
            orderCreationTime = OrderStepHelper.getGiftNote()
        }
        val response = api.checkoutCreateOrderPost(lCreateOrderRequest).awaitAndParseErrors()
        when (response.status) {
            ResultStatus.SUCCESS -> {
                OrderStepHelper.setCartDetail(response.data?.shoppingCart)
                spHelper.setBasketToken(response.data?.shoppingCart?.shoppingCartIdentifier)
                // A null isPermitted counts as not permitted, so no opt-in fields are tracked.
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
        val response = api.getShowWalletPayment(0).awaitAndParseErrors()
        response.data?.let { OrderStepHelper.setWalletPayment(it) }
        // Runs after both calls whether or not they succeeded.
        loading.p(true)
    }

    fun checkDiscount() {
        viewModelScope.launch {
            // Failures are ignored here, and neither the cart nor the discount message changes.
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
     * Order matters: a pending cart pop-up is shown and stops the flow before any order is
     * created. The event is sent only after the order succeeds, so orderCreated is always true.
     */
    fun payWithPaymentType(handlePaymentType: PaymentTypeItem) {
        launchAsync(showLoading = true) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            if (!fetchCreateOrder()) return@launchAsync

            invoiceEvent.postValue(InvoiceToPaymentEvent(handlePaymentType, OrderStepHelper.getCartDetail())
                .apply { orderCreated = true })
        }
    }

    fun loadUseOfInvoices() {
        call(api.getUseOfInvoiceList(), needLoading = true) {
            useOfInvoices.postValue(it.useOfInvoiceList)
        }
    }

    fun loadPaymentTypes() {
        call(api.checkoutPaymentTypesGetChMizu()) {
            paymentTypes.postValue(it.paymentTypes)
        }
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loading.toLiveData()
    }

    fun registerCard(password: String, permission: Boolean, hasFacebookCampaign: Boolean = false) {
        val request = RegisterModel()

        request.name = cardSignup?.name
        request.email = cardSignup?.email
        request.password = password
        request.permission = permission
        request.orderToken = cardSignup?.orderId
        request.hasFacebookCampaign = hasFacebookCampaign
        request.utmSource = spHelper.getUtmSource()
        request.utmCampaign = spHelper.getUtmCampaign()
        // Zero is sent when no saved card id came back from an earlier pay post.
        request.savedCardId = cardId ?: 0
        request.customerTracking = CustomerTrackingRequest().apply {
            uuId = DeviceInfo.getUuId()
        }
        call(api.registerUserCardPost(request), needLoading = true) {
            it?.auth?.let { auth ->
                spHelper.setToken(auth.token)
                spHelper.setCustomerIdentifier(auth.customerIdentifier)
                spHelper.setCustomerEmail(auth.email)
                // The username comes from the sign-up email, while the stored customer email comes
                // from the auth response.
                spHelper.setUsername(cardSignup?.email)
                val customerID = auth.customerIdentifier
                val userMail = auth.email
                ConversionLogger.log(customerID, userMail)
            }
            if (it.isRegistered == true)
                analyticsManager.dispatchNavigation(it.auth?.email)
            else
                analyticsManager.trackUpdatedFields("membership_type")
            // UTM values are cleared once registration succeeds, so a later sign-up does not reuse
            // them.
            spHelper.setUtmSource(null)
            spHelper.setUtmCampaign(null)
            // True marks a result from registration. updateCardRegistration sends the same pair
            // with false.
            registerResult.postValue(Pair(it.orderToken, true))
        }
    }

    fun loadCreditCards(showRegisterCardButton: Boolean = false) {
        // The flag is inverted before it is passed to the API.
        val creditCardsPt = api.getCreditCards(showRegisterCardButton.not())
        call(creditCardsPt, needLoading = true) {
            creditCards.postValue(it)
        }
    }

    fun getCustomerPermissions() = launchAsync {
        val response = api.customerPermissionsGet(spHelper.customerEmail).awaitAndParseErrors()
        when (response.status) {
            ResultStatus.SUCCESS -> permissions.postValue(response.data!!)
            else -> showError(response.error)
        }
    }


    fun loadCustomerContracts(cancellationPolicy: Boolean) {
        call(
            api.contentsCustomerContractsGetCh(),
            needLoading = true
        ) {
            // With cancellationPolicy only the policy text is sent, otherwise the whole contract
            // model.
            if (cancellationPolicy) {
                contractText.postValue(it.contracts.cancellationPolicy)
            } else
                customerContract.postValue(it)
        }
    }


    fun loadInstitutions(mSystemName: String?) {
        call(api.checkoutInstitutionsGetCh(mSystemName), needLoading = true) {
            this.institutions.postValue(it)
        }
    }

    fun loadBanks() {
        call(api.checkoutBanksGetCh()) {
            banks.postValue(it)
        }
    }

    fun setCardSignup(paymentSignUp: RegisterCardSignup?) {
        this.cardSignup = paymentSignUp
    }

    fun setPaymentToken(cardToken: String) {
        this.paymentToken = cardToken
    }

    fun loadPayInfo(mOrderToken: String?, mCustomerId: String?) {
        call(api.checkoutPayGet(mOrderToken, mCustomerId), needLoading = true) {
            // Replaces any list set through setSelectedIds with a copy of the returned product
            // group ids.
            selectedIds = ArrayList()
            selectedIds!!.addAll(it.productGroupIds)
            payInfo.postValue(it)
            discountMessage.postValue(it.discountErrorMessage)
        }
    }

    fun updateCardRegistration(token: String, accepted: Boolean) {
        val request = CardRegistrationRequest().apply {
            setOrderToken(token)
            setAccepted(accepted)
            setSavedCardId(cardId)
        }

        call(api.updateCardRegistrationPost(request), needLoading = true) {
            registerResult.postValue(Pair(it.orderToken, false))
        }
    }

    fun setSelectedIds(selectedIds: ArrayList<Int>?) {
        this.selectedIds = selectedIds
    }

    fun callPayPost(createOrder: Boolean, fillPaymentModel: PayRequestModel) = launchAsync(true) {
        // With createOrder the pop-up check and order creation run first, and either can end the
        // call before payment is posted.
        if (createOrder) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            if (!fetchCreateOrder()) return@launchAsync
        }

        val response = api.checkoutPayPost(fillPaymentModel).awaitAndParseErrors()
        // Checkout tracking is skipped for external payments that carry an encrypted order id. It
        // runs before the status check, so failed payments are tracked too, with null segment
        // data.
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
            // Overwritten on every successful pay post, so it becomes null when the response
            // carries no saved card id.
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
        var token = orderToken
        // An order is created only when asked and no token was given. The token is then read from
        // the cart detail stored by fetchCreateOrder.
        if (createOrder && orderToken.isNullOrEmpty()) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            if (fetchCreateOrder() && orderToken.isNullOrEmpty()) {
                token = OrderStepHelper.getCartDetail().orderToken
            } else return@launchAsync
        }

        val response =
            api.checkoutSalesContractGet(token, null).awaitAndParseErrors()
        when (response.status) {
            // The callback runs only on success. On failure it is never called and the error is
            // shown instead.
            ResultStatus.SUCCESS -> contract(response.data)
            else -> showError(response.error)
        }
    }

    fun callAdyen(createOrder: Boolean, orderToken: String?) = launchAsync(showLoading = true) {
        var token = orderToken
        if (createOrder) {
            fetchShoppingCartPopUp()?.let {
                popUp.postValue(it)
                return@launchAsync
            }

            // Unlike the sales contract flow, the order is created whenever createOrder is set,
            // even if a token was given. The given token is kept when it is not empty.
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

    fun checkPayment(orderToken: String?, selectedInstallmentCount: Int?, cardType: String?, pBrainTreeNonce: String?) {
        call(api.checkoutCheckPaymentGet(orderToken, selectedInstallmentCount, cardType, pBrainTreeNonce), needLoading = true)
        {
            checkPayment.postValue(it)
        }
    }
}
