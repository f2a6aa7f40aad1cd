/*
 * Holds the shopping-cart screen state and runs the cart, coupon and discount requests behind it,
 * publishing results through LiveData fields the screen observes. Each cart-changing call stores
 * the returned cart through OrderStepHelper.setCartDetail and, in removeItems, updateCart and
 * checkCart, saves its identifier as spHelper.basketToken. checkCart is the main refresh: it
 * records analytics, publishes the cart or an empty-cart event, and then reloads coupons. Removal
 * tracking reads the cart already held in cartLiveData, so it describes the items as they were
 * before the server response.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallemex.corev2.extension.toLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CouponModel
import com.seltavel.codex.models.ShoppingCardUpdateRequestModel
import com.seltavel.codex.models.ShoppingCartDetailViewModel
import com.seltavel.codex.models.ShoppingCartPopUpViewModel
import com.seltavel.codex.models.ShoppingCartRemoveModel
import com.seltavel.codex.models.ShoppingCartViewModel
import kotlinx.coroutines.launch

class BasketViewModel(
    private val api: Api,
    private val analyticsManager: AnalyticsHub,
    private val segmentManager: SegmentEventTracker,
    private val spHelper: PreferenceHelper
) : CoreViewModel() {

    /**
     * One-shot flag set from outside; the next successful checkCart clears it and sends the extra
     * cart-viewed tracking once.
     */
    var shouldRefreshCart = false

    val cartLiveData = MutableLiveData<ShoppingCartViewModel>()
    val popupLiveData = MutableLiveData<ShoppingCartPopUpViewModel?>()
    val cartUpdatedEvent = MutableLiveData<Boolean>()
    val emptyCartEvent = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    private val couponsLiveData = MutableLiveData<List<CouponModel>?>()
    /**
     * Read-only view of couponsLiveData, so only updateCoupons can change the coupon list.
     */
    val coupons = couponsLiveData.toLiveData()

    /**
     * Turns loading on before launching and off only after both awaited requests finish; the
     * coupon request waits for the cancel request to return.
     */
    fun cancelDiscount() {
        loading.postValue(true)
        viewModelScope.launch {
            val cancelDiscountResponse = api.checkoutCancelDiscountPost(false).awaitResult()
            val couponsCartResponse = api.getShoppingCartCoupons(true).awaitResult()
            // A response without data leaves the shown cart unchanged, but coupons are still
            // refreshed.
            cancelDiscountResponse.data?.let { cartData ->
                cartLiveData.postValue(
                    cartData
                )
            }
            updateCoupons(couponsCartResponse.data?.coupons)
            cancelDiscountResponse.data?.shoppingCart?.let { shoppingCart ->
                OrderStepHelper.setCartDetail(shoppingCart)
            }
            loading.postValue(false)
        }
    }

    fun removeItem(identifier: String) {
        removeItems(ArrayList<String>().apply { add(identifier) })
    }

    fun removeItems(list: ArrayList<String>) {
        // Read before the request because setCartDetail in the callback replaces cartDetail, and
        // the removal event needs the guid of the cart the items left.
        val oldCartGuid = OrderStepHelper.cartDetail.guid.orEmpty()
        api.shoppingCartRemovePost(ShoppingCartRemoveModel(list)).call(showLoading = true) { cartModel ->
            OrderStepHelper.setCartDetail(
                cartModel.shoppingCart
            )
            // Runs before anything here updates cartLiveData, so the tracking can still find the
            // removed items in the previous cart.
            trackRemoveFromCart(oldCartGuid, list, cartModel)
            spHelper.basketToken = cartModel.shoppingCart?.shoppingCartIdentifier
            // Assigned with value rather than postValue, which LiveData allows only on the main
            // thread.
            cartUpdatedEvent.value = true
        }
    }

    private fun trackViewCart(cartModel: ShoppingCartDetailViewModel) {
        // The Segment event is skipped for a cart with no grouped items, while the view_cart
        // bundle below is always sent.
        if (cartModel.shoppingCartGroupedItems?.isNotEmpty() == true) {
            segmentManager.trackCartViewed(
                properties = cartProperties(cartModel),
                app = SegmentEventTracker.helpers.appName(cartModel.isClap()),
                products = cartProducts(cartModel)
            )
        }

        val items = AnalyticsBundleHelper.buildItemBundles(
            cartModel.shoppingCartItems,
            itemIdSelector = { item -> item.product?.productCode },
            nameSelector = { item -> item.product?.productName },
            categorySelector = { item -> item.product?.productCategory },
            quantitySelector = { item -> item.product?.quantity }
        )
        analyticsManager.trackEventBundles(
            "view_cart",
            items,
            cartModel.totalPrice?.total,
            cartModel.totalPrice?.currencyCode
        )
    }

    private fun trackRemoveFromCart(
        oldCartGuid: String,
        shoppingCartItemIdentifierList: ArrayList<String>,
        cartModel: ShoppingCartViewModel
    ) {
        // Keeps only the old cart's items whose identifiers were removed; if no cart has been
        // published yet this is null and both the item bundles and the total are null.
        val modifiedCartModel =
            cartLiveData.value?.shoppingCart?.shoppingCartItems?.filter { shoppingCartItems ->
                shoppingCartItemIdentifierList.contains(shoppingCartItems.shoppingCartIdentifier)
            }

        // Sums the removed items' prices, with a missing price counting as 0.0; removing items
        // priced 10.0 and 5.5 gives 15.5.
        val totalPrice: Double? = modifiedCartModel?.sumOf {
            it.product?.productPrice?.total ?: 0.0
        }

        analyticsManager.trackEventBundles(
            "remove_from_cart",
            AnalyticsBundleHelper.buildItemBundles(
                modifiedCartModel,
                itemIdSelector = { it.product?.productCode },
                nameSelector = { it.product?.productName },
                categorySelector = { it.product?.productCategory },
                quantitySelector = { it.product?.quantity }
            ),
            totalPrice,
            cartModel.shoppingCart?.totalPrice?.currencyCode
        )

        // Only the first removed product goes to Segment, even when several items were removed in
        // one call.
        modifiedCartModel?.getOrNull(0)?.product?.let {
            segmentManager.trackProductRemoved(
                oldCartGuid,
                SegmentEventTracker.helpers.appName(cartModel.shoppingCart?.isClap() ?: false),
                productProperties(
                    it,
                    cartModel.shoppingCart?.workingCountryCurrencyCode.orEmpty()
                )
            )
        }
    }

    private fun updateCoupons(responseCoupons: List<CouponModel>?) {
        fun createSelectedModel(item: CouponModel): CouponModel {
            // What Kotlin compiles copy(branchName = ...) to: every bit but the first keeps the
            // item's own value.
            return CouponModel.`copy$default`(
                item, item.getSectionTitle(), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, 0x1FFFFE, null
            )
        }

        val coupons: MutableList<CouponModel> = mutableListOf()
        val responseCouponsOrEmpty = responseCoupons.orEmpty()
        // Each response coupon yields two entries, so 3 coupons produce a list of 6.
        if (responseCouponsOrEmpty.isNotEmpty()) {
            // each coupon is listed as a selected copy followed by the original
            responseCouponsOrEmpty.forEach { item ->
                coupons.add(createSelectedModel(item))
                coupons.add(item)
            }
        }
        // A null or empty response posts an empty list, never null.
        couponsLiveData.postValue(coupons)
    }

    fun updateCart(identifierList: List<String>) {
        // Replaces the cart with the given identifiers and stores the result like removeItems, but
        // sends no analytics.
        api.shoppingCartUpdateShoppingCartPost(ShoppingCardUpdateRequestModel(identifierList)).call(showLoading = true) { cartModel ->
            OrderStepHelper.setCartDetail(cartModel.shoppingCart)
            spHelper.basketToken = cartModel.shoppingCart?.shoppingCartIdentifier
            cartUpdatedEvent.value = true
        }
    }

    fun checkCart() {
        // Runs without the loading indicator; loading is cleared only in the non-empty branch
        // below.
        api.checkShoppingCart(false).call(showLoading = false) { cartModel ->
            analyticsManager.trackEventBundles(
                "view_cart",
                AnalyticsBundleHelper.buildItemBundles(
                    cartModel.shoppingCart?.shoppingCartItems,
                    itemIdSelector = { item -> item.product?.productCode },
                    nameSelector = { item -> item.product?.productName },
                    categorySelector = { item -> item.product?.productCategory },
                    quantitySelector = { item -> item.product?.quantity }
                ),
                cartModel.shoppingCart?.totalPrice?.total,
                cartModel.shoppingCart?.totalPrice?.currencyCode
            )

            OrderStepHelper.setCartDetail(cartModel.shoppingCart)
            // Resetting the flag before tracking keeps a later checkCart from repeating it; while
            // it is set, view_cart is sent twice, once above and once in trackViewCart.
            if (shouldRefreshCart) {
                shouldRefreshCart = false
                cartModel.shoppingCart?.let { trackViewCart(it) }
            }

            spHelper.basketToken = cartModel.shoppingCart?.shoppingCartIdentifier
            popupLiveData.value = cartModel.popup
            // Every cart check also reloads coupons, whether or not the cart is empty.
            fetchCoupons()

            // An empty or missing item list fires emptyCartEvent and leaves cartLiveData holding
            // the previous cart.
            if (cartModel.shoppingCart?.shoppingCartItems.isNullOrEmpty()) {
                emptyCartEvent.value = true
            } else {
                loading.postValue(false)
                cartLiveData.value = cartModel
            }
        }
    }

    fun fetchCoupons() {
        // Unlike checkCart, this runs with the loading indicator.
        launchAsync(showLoading = true) {
            val response = api.getShoppingCartCoupons(true).awaitResult()
            updateCoupons(response.data?.coupons)
        }
    }
}
