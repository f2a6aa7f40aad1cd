/*
 * Builds an add-to-cart request from the current product selection, posts it and decides which
 * screen or dialog follows. createShoppingCart drives the flow inside a coroutine.
 * createShoppingCartRequest assembles the request on the Default dispatcher. The server's cart is
 * then stored in OrderStepHelper and the preferences, analytics are sent, and exactly one
 * single-shot event is posted. That event is the duplicate dialog, the clap dialog or a nextPage
 * fragment, which getNextPage chooses from the OrderStepHelper flags.
 */
package com.rallemex.rallemex

import android.content.Context
import android.content.res.Resources
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.checkout.AdditionalProductsFragment
import com.rallemex.rallemex.checkout.CardMessageFragment
import com.rallemex.rallemex.checkout.InvoiceFragment
import com.rallemex.rallemex.checkout.OtherPaymentFragment
import com.rallemex.rallemex.checkout.WhereToGoFragment
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.rallemex.rallemex.clap.create.ClapCreateFragment
import com.rallemex.rallemex.ui.auth.AuthPagerFragment
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.AddProductToShoppingCartRequestModel
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.PersonalizedImage
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ShoppingCartItemProduct
import com.seltavel.core.CoreFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.BaseViewModel
import unnamed.CartHolder
import unnamed.CountryAndLanguagePreferences
import unnamed.CrashReporter
import unnamed.AnalyticsHub
import unnamed.OrderStepHelper
import unnamed.PaymentTypeProvider
import unnamed.ResultStatus
import unnamed.SegmentEventTracker
import unnamed.DateFormatUtils
import unnamed.SingleLiveEvent
import unnamed.awaitResult
import unnamed.toProductProperties

@Keep
class ShoppingCartViewModel(
    private var api: Api,
    private val spHelper: CountryAndLanguagePreferences,
    private val resource: Resources,
    private val context: Context,
    private val analyticsManager: AnalyticsHub,
    private val segmentManager: SegmentEventTracker
) : BaseViewModel() {

    /**
     * Fragment the observer should show next, posted at most once per successful add and only when
     * neither dialog fires.
     */
    val nextPage = SingleLiveEvent<Fragment>()

    /**
     * Both dialog events are posted with an empty string, so observers should react to the event
     * itself, not its payload.
     */
    val showSameDialog = SingleLiveEvent<Any>()
    val showClapDialog = SingleLiveEvent<Any>()
    val canvas = SingleLiveEvent<PersonalizedImage>()
    val customize = SingleLiveEvent<List<ProductDetailCustomizationViewModel>>()

    /**
     * Nulls customize, nextPage and canvas so a later observer does not act on an old value; the
     * two dialog events are left as they are.
     */
    fun reset() {
        customize.setValue(null)
        nextPage.setValue(null)
        canvas.setValue(null)
    }

    /**
     * Checks run in this order: additional products, card message, billing payment for a logged-in
     * user with valid invoice info, and otherwise invoice. Without the flag, clap carts go to clap
     * creation and all other carts go to the where-to-go step.
     */
    private fun getNextPage(): CoreFragment {
        return if (OrderStepHelper.isFlagged()) {
            if (OrderStepHelper.hasAdditionalProducts()) AdditionalProductsFragment.create()
            else if (OrderStepHelper.hasCardMessageStep()) CardMessageFragment.newInstance()
            else if (spHelper.isLoggedIn() && OrderStepHelper.isInvoiceInfoValid()) {
                // The payment event, with the default type and the current cart detail, is kept
                // until the billing payment screen returned here takes it.
                val type = PaymentTypeProvider.getDefaultPaymentType(context)
                // Posted sticky so the event stays on the bus until the payment screen created
                // below reads it, even if that screen subscribes later.
                EventBus.getDefault().postSticky(InvoiceToPaymentEvent(type, OrderStepHelper.getCartDetail()))

                OtherPaymentFragment.Companion.newInstanceWithBilling()
            } else InvoiceFragment.newInstance()
        } else if (OrderStepHelper.getCartDetail().isClap()) ClapCreateFragment()
        else WhereToGoFragment.newInstanceForOrder()
    }

    /**
     * If there is no current selection, the request still goes out, with empty dynamic values,
     * null ids, false flags and a delivery price id of -1.
     */
    private suspend fun createShoppingCartRequest() = withContext(Dispatchers.Default) {
        val model = AddProductToShoppingCartRequestModel()
        val apiParam = CartHolder.RealtimeSelectionStoreHolder.getInstance().getCurrentSelection()
        val customPropList = arrayListOf<BaseItemModel>()
        apiParam?.getCustomizations()?.let { propList ->
            apiParam.getSelectedVariant()?.let { selectedCanvas ->
                if (selectedCanvas.getCanvas() == null) {
                    // Customizations are flattened only when the selected variant has no canvas;
                    // otherwise customPropList stays empty and no dynamic values are sent.
                    propList.forEach { item ->
                        val isImage = item.getDetail()?.getKind() == 2
                        // Kind 2 counts as an image. An image contributes the selection's single
                        // image customization, while any other kind adds one key/value item per
                        // property, so a customization with three properties adds three items.
                        if (!isImage)
                            item.getProperties().forEach {
                                customPropList.add(
                                    BaseItemModel().apply {
                                        setKey(it.getId())
                                        setValue(it.getValue())
                                    }
                                )
                            }
                        else apiParam.getImageCustomization()?.let {
                            customPropList.add(it)
                        }
                    }
                    // Writes the flattened list back into the shared selection holder, so other
                    // readers of the current selection see it too.
                    apiParam.setCustomizationItems(customPropList)
                }
            }
        }

        model.setDynamicValues(customPropList)
        model.setVariantId(apiParam?.getSelectedVariant()?.getId())
        model.setQuantity(apiParam?.getQuantity())
        model.setDeliveryLocation(apiParam?.getDeliveryLocation())
        // All delivery fields are set only when an order state with a non-null date exists;
        // otherwise they stay at the model's defaults.
        apiParam?.getOrderState()?.let { deliveryDate ->
            deliveryDate.getDate()?.let {
                model.setDeliveryDate(DateFormatUtils.formatDate(it))
                model.setTimeSlotSelected(deliveryDate.isTimeSlotSelected())
                model.setDeliveryTypeId(deliveryDate.getDeliveryTypeId())
                // -1 marks an unset value and is sent as 0, so start -1 and end 18 are sent as 0
                // and 18.
                model.setStartHour(if (deliveryDate.getStartHour() != -1) deliveryDate.getStartHour() else 0)
                model.setEndHour(if (deliveryDate.getEndHour() != -1) deliveryDate.getEndHour() else 0)
                model.setTimeSlotId(if (deliveryDate.getTimeSlotId() != -1) deliveryDate.getTimeSlotId() else 0)
            }
        }
        apiParam?.getAddressIdentifier()?.let { addressIdentifier -> model.setAddressIdentifier(addressIdentifier) }
        model.setAnonymous(apiParam?.isAnonymous() ?: false)
        model.setGiftPackage(apiParam?.isGiftPackage() ?: false)
        model.setCampaignApplied(apiParam?.isCampaignApplied() ?: false)
        model.setNote(apiParam?.getNote())
        model.setFromFavorites(apiParam?.isFromFavorites() ?: false)
        model.setFromCampaignPage(apiParam?.isFromCampaignPage() ?: false)

        // Unlike the hour and slot fields, a missing delivery price id is sent as -1, not 0.
        model.setDeliveryPriceId(apiParam?.getOrderState()?.getDeliveryPriceId() ?: -1)

        model.setExpressDelivery(apiParam?.getProductSelection()?.getCommonModel()?.isExpressDelivery() ?: false)
        model.setNationwideDelivery(apiParam?.getProductSelection()?.getCommonModel()?.isNationwideDelivery() ?: false)
        model.setPersonalized(apiParam?.isPersonalized() ?: false)
        // Set once the user confirmed adding the same product again (PreCheckoutFragment).
        model.setForceDuplicateProduct(apiParam?.isSameProductConfirmed() ?: false)

        return@withContext model
    }

    fun createShoppingCart() {
        launchAsync(true) {
            val model = createShoppingCartRequest()
            // Suspends until the add-product call finishes, then handles the result off the main
            // thread.
            val v = api.shoppingCartAddProductToShoppingCartPost(model).awaitResult()

            withContext(Dispatchers.Default) {
                if (v.getStatus() == ResultStatus.SUCCESS) {
                    val model2 = v.getData()!!
                    // The cart detail is stored before navigation is decided, because getNextPage
                    // reads it to check the flags and the clap type.
                    OrderStepHelper.setCartIdentifierFallback(model2.analyticsShoppingCartIdentifier)
                    OrderStepHelper.setCartDetail(model2.shoppingCart)
                    spHelper.setShoppingCartIdentifier(model2.shoppingCart?.shoppingCartIdentifier)

                    // Product-added analytics are sent only for the first cart item whose
                    // identifier matches the analytics identifier; with no match, nothing is
                    // tracked.
                    if (!model2.analyticsShoppingCartIdentifier.isNullOrEmpty()) {
                        val item =
                            model2.shoppingCart?.shoppingCartItems?.filter { f -> f.getShoppingCartIdentifier() == model2.analyticsShoppingCartIdentifier!! }
                        item?.firstOrNull()?.let { model22 ->
                            model22.getProduct()?.let { product -> sendProductAddedEvents(product) }
                        }
                    }
                    // The duplicate dialog takes priority over the clap dialog, which takes
                    // priority over going to the basket. postValue is used because this block runs
                    // on a background dispatcher.
                    if (model2.isDuplicateProduct) {
                        showSameDialog.postValue("")
                    } else if (model2.isClapControl) {
                        showClapDialog.postValue("")
                    } else if (model2.shoppingCart?.isGoToShoppingCart == true)
                        nextPage.postValue(BasketFragment.create())
                    else {
                        if (spHelper.isLoggedIn()) {
                            // The wallet setting is refreshed only for logged-in users; when the
                            // result has no data, the earlier wallet setting is kept.
                            val walletResult = api.getShowWalletPayment(0).awaitResult()
                            walletResult.getData()?.let { wallet ->
                                OrderStepHelper.setWalletPayment(
                                    wallet
                                )
                            }
                        }
                        // Logged-out users are sent to authentication instead of the next checkout
                        // step.
                        if (!spHelper.isLoggedIn()) nextPage.postValue(AuthPagerFragment.create())
                        else nextPage.postValue(getNextPage())
                    }
                } else {
                    // On failure, the error is shown to the user and logged with its message, or
                    // an empty string when there is none, and no navigation event is posted.
                    showError(v.getError())
                    CrashReporter.getInstance().log("Fail Create ShoppingCart  ${v.getError()?.getMessage() ?: ""}")
                }
            }
        }
    }

    /**
     * Reports the added product to both trackers, and reads the stored cart detail set just before
     * it is called.
     */
    private fun sendProductAddedEvents(
        product: ShoppingCartItemProduct
    ) {
        analyticsManager.trackLaunch()
        val orderDetail = OrderStepHelper.getCartDetail()
        analyticsManager.trackEvent(
            product.getProductCode(),
            product.getProductName(),
            CartHolder.RealtimeSelectionStoreHolder.getInstance().getCurrentSelection()?.getCategoryName(),
            product.getProductPrice()?.getCurrentValue(),
            product.getProductPrice()?.getTotal(),
            product.getProductPrice()?.getCurrencyCode(),
            product.getQuantity(),
            false
        )
        // When there is no cart detail, the event is named as a non-clap add and sent with an
        // empty guid.
        val eventName = SegmentEventTracker.getProductAddedEventName(orderDetail?.isClap() ?: false)
        val props = toProductProperties(product, orderDetail?.workingCountryCurrencyCode)
        segmentManager.trackProductAdded(
            orderDetail?.guid ?: "",
            eventName,
            props
        )
    }
}
