/*
 * Loads the order-completion page for a checkout token and publishes it. After publishing, it
 * reports purchase, first-order and ads events plus conversions when the page allows reporting. A
 * separate coroutine fetches and reports the segment order-completed event, so the two requests
 * run independently. trackCustomerOrder reads the email from the page stored in
 * thanksPageLiveData, so it depends on loadThanksOrder having delivered first. Tracking results
 * are published through ordersLiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.ani.models.EntryModel
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.OrderTrackingRequest
import com.seltavel.codex.models.ProductAnalyticItem
import com.seltavel.codex.models.ThanksPageModel
import com.seltavel.codex.models.order.OrdersModel

import java.util.ArrayList

class ThanksViewModel(
    private var api: Api,
    private val analyticsManager: AnalyticsManager,
    private val spHelper: PreferenceHelper
) : BaseViewModel() {


    /**
     * Holds the last loaded page; trackCustomerOrder and getThanksPage read it, and the getter
     * hands it out as mutable.
     */
    private val thanksPageLiveData = MutableLiveData<ThanksPageModel>()
    private val ordersLiveData = MutableLiveData<OrdersModel>()


    fun loadThanksOrder(token: String) {
        api.checkoutThanksPageGet(token).call(showLoading = true) { order ->

                val thanksOrderList = order.getOrderItems()

                // The type applies to the whole order: with type 2 every item gets setClap(true),
                // and with any other type every item gets false.
                val isSegmentProduct = order.getOrderType() == 2

                thanksOrderList.forEach { thanksOrder ->
                    thanksOrder.setClap(isSegmentProduct)
                }

                // Published before reportAnalytics, so observers already have the page if
                // reporting fails.
                thanksPageLiveData.value = order

                reportAnalytics(order)
            }

        // Its event is sent only when shouldReport is exactly true; a null data or orderCompleted
        // skips it silently.
        launchAsync {
            val response = api.getSegmentOrderCompleted(token).await()
            response.data?.orderCompleted?.let {
                if (it.shouldReport == true) {
                    analyticsManager.sendOrderCompleted(it)
                }
            }
        }
    }

    fun getOrdersLiveData(): MutableLiveData<OrdersModel> {
        return ordersLiveData
    }

    fun trackCustomerOrder(orderId: Int) {
        val orderRequest = OrderTrackingRequest().apply {
            // Before a page is loaded, this passes a null email.
            setCustomerInfo(thanksPageLiveData.value?.email)
            setOrderNumber(orderId.toString())
        }

        api.customerOrderTrackingPost(orderRequest).call(showLoading = true) { orders ->
                ordersLiveData.value = orders
            }
    }

    fun getThanksPageLiveData(): MutableLiveData<ThanksPageModel> {
        return thanksPageLiveData
    }

    fun getThanksPage(): ThanksPageModel? {
        return thanksPageLiveData.value
    }

    private fun reportAnalytics(thanksPageModel: ThanksPageModel?) {
        // Nothing is reported unless getShouldReport() is exactly true; null counts as disabled.
        thanksPageModel?.let { it ->
            if (thanksPageModel.getShouldReport() == true) {
                val orderCode = thanksPageModel.getOrderId().toString()
                // Counts every order item, including those without orderItemAnalytic that the loop
                // below skips. With 3 items and one lacking analytics, productCount is 3 while
                // each list holds 2 entries.
                val productCount = thanksPageModel.getOrderItems().size
                // Each report-price field falls back to 0.0, or to an empty string for currency
                // codes, when the report price or that field is missing.
                val orderTotal = thanksPageModel.getReportPrice()?.total ?: 0.0
                val ecommTotal = thanksPageModel.getReportPrice()?.ecommTotal ?: 0.0
                val ecommerceCurrencyCode = thanksPageModel.getReportPrice()?.displayCurrencyCode.orEmpty()
                val taxRate = thanksPageModel.getReportPrice()?.taxRate ?: 0.0
                val shippingCost = thanksPageModel.getReportPrice()?.shipping ?: 0.0
                val grossProfit = thanksPageModel.getReportPrice()?.grossProfitLocal ?: 0.0
                val ecommTotalCurrencyCode = thanksPageModel.getReportPrice()?.ecommTotalCurrencyCode.orEmpty()
                // Only the first item's currency is used; an empty order yields an empty string.
                val displayCurrencyCode = thanksPageModel.getOrderItems()
                    .getOrNull(0)?.orderItemAnalytic?.reportPrice?.currencyCode.orEmpty()
                val revenue = thanksPageModel.getReportPrice()?.revenueLocal ?: 0.0
                val grossProfitTotal = thanksPageModel.getReportPrice()?.grossProfit ?: 0.0
                // The report price carries no separate net revenue; the local revenue stands for it.
                val netRevenue = thanksPageModel.getReportPrice()?.revenueLocal ?: 0.0
                val paymentMethod = thanksPageModel.getPaymentType().orEmpty()
                // These lists grow in step, so index i in each refers to the same analytic item.
                val productIdList: MutableList<String> = ArrayList()
                val productNameList: MutableList<String> = ArrayList()
                val categoryList: MutableList<String> = ArrayList()
                val priceList: MutableList<Double> = ArrayList()
                val revenueList: MutableList<Double> = ArrayList()
                val quantityList: MutableList<Int> = ArrayList()
                val skuList: MutableList<String> = ArrayList()

                val products: MutableList<ProductAnalyticItem> = ArrayList()
                val orderItemBuilder = EcommerceOrderProduct.Builder()
                for (item in thanksPageModel.getOrderItems()) {
                    val orderAnalytic = item.orderItemAnalytic
                    if (orderAnalytic != null) {
                        // The item price is its report price's ecommTotal, and a missing quantity
                        // counts as 0.
                        val product = ProductModel.Builder()
                            .id(orderAnalytic.productCode)
                            .name(orderAnalytic.name)
                            .category(orderAnalytic.ecommerceCategoryName)
                            .price(orderAnalytic.reportPrice?.ecommTotal ?: 0.0)
                            .quantity(orderAnalytic.quantity ?: 0)
                        orderItemBuilder.addProduct(product)
                        productIdList.add(orderAnalytic.productCode.orEmpty())
                        productNameList.add(orderAnalytic.name.orEmpty())
                        categoryList.add(orderAnalytic.ecommerceCategoryName.orEmpty())
                        priceList.add(orderAnalytic.reportPrice?.ecommTotal ?: 0.0)
                        revenueList.add(orderAnalytic.reportPrice?.revenueLocal ?: 0.0)
                        quantityList.add(orderAnalytic.quantity ?: 0)
                        // The SKU list reuses the product code.
                        skuList.add(orderAnalytic.productCode.orEmpty())
                        products.add(orderAnalytic)
                    }
                }
                // Tax receives the report price's taxRate value, and affiliation receives the
                // order code.
                val orderModel = ProductOrderModel.Builder("purchase")
                    .affiliation(orderCode)
                    .revenue("")
                    .value(orderTotal)
                    .tax(taxRate)
                    .shipping(shippingCost)
                orderItemBuilder.setProductOrder(orderModel)
                // Extras 6 and 5 take "1" or "0" from isFirstOrder and isFirstVarVarOrder
                // respectively.
                val orderPaymentType = if (thanksPageModel.isFirstOrder()) "1" else "0"
                orderItemBuilder.setExtra(6, orderPaymentType)
                val firstVarVarCallOrder = if (thanksPageModel.isFirstVarVarOrder()) "1" else "0"
                orderItemBuilder.setExtra(5, firstVarVarCallOrder)
                productIdList.joinToString(",")
                // The purchase event is sent whenever reporting is enabled. The three events after
                // it check their flags independently, so one order can trigger all of them.
                analyticsManager.sendPurchase(
                    orderCode,
                    productIdList,
                    productNameList,
                    categoryList,
                    productCount,
                    orderTotal,
                    ecommTotal,
                    ecommerceCurrencyCode,
                    revenue,
                    orderItemBuilder.build(),
                    revenueList,
                    quantityList,
                    displayCurrencyCode,
                    grossProfit,
                    ecommTotalCurrencyCode,
                    grossProfitTotal,
                    netRevenue,
                    paymentMethod
                )

                if (thanksPageModel.isFirstOrder()) {
                    analyticsManager.sendFirstOrder(
                        thanksPageModel.getOrderId().toString(),
                        productIdList,
                        categoryList,
                        orderTotal,
                        ecommTotal,
                        ecommerceCurrencyCode,
                        productCount,
                        grossProfit,
                        ecommTotalCurrencyCode,
                        productNameList,
                        quantityList,
                        grossProfitTotal,
                        netRevenue
                    )
                }
                if (thanksPageModel.isMobileAppFirstOrder()) {
                    analyticsManager.sendMobileAppFirstOrder(
                        productIdList,
                        categoryList,
                        productCount,
                        ecommTotal,
                        orderTotal,
                        ecommerceCurrencyCode
                    )
                }
                if (thanksPageModel.isFirstVarVarOrder()) {
                    analyticsManager.sendFirstVarVarOrder(
                        thanksPageModel.getOrderId().toString(),
                        productIdList,
                        categoryList,
                        productCount,
                        orderTotal,
                        ecommTotal,
                        ecommerceCurrencyCode
                    )
                }
                // Each ad adds all its detailIds, one entry model and one source type (-1 when
                // null). Two ads with ids [4, 7] and null give adIds [4, 7], two entries and two
                // source types.
                thanksPageModel.getAdsModel()?.let { adsModel ->
                    val adIds = mutableListOf<Int>()
                    val entryOfferList = mutableListOf<EntryModel>()
                    val sourceTypes = mutableListOf<Int>()
                    for (model in adsModel) {
                        adIds.addAll(model.detailIds.orEmpty())
                        entryOfferList.add(model.toEntryModel())
                        sourceTypes.add(model.sourceType ?: -1)
                    }
                    analyticsManager.sendAdsPurchase(
                        thanksPageModel.getOrderItems()
                            .map { it.orderItemAnalytic?.variantCode.orEmpty() },
                        thanksPageModel.getOrderId()!!,
                        entryOfferList,
                        adIds,
                        sourceTypes
                    )
                } ?: run {
                    // Without ads data, an empty variant list is sent instead.
                    analyticsManager.sendAdsPurchase(
                        emptyList<String>(),
                        thanksPageModel.getOrderId()!!
                    )
                }
                val applicationContext = AppHolder.get().getContext().applicationContext
                // It reports revenueLocal as a string, or 0.0 when there is no report price.
                AdsHelper.reportConversion(
                    applicationContext,
                    "YOUR_CONVERSION_ID",
                    "YOUR_CONVERSION_LABEL",
                    revenue.toString(),
                    true
                )
                // The second conversion is reported only when settings are stored, using their
                // payment id and label with the same revenue text.
                val conversionSettings = spHelper.getConversionSettings()
                if (conversionSettings != null) {
                    val applicationContext1 = AppHolder.get().getContext().applicationContext
                    AdsHelper.reportConversion(
                        applicationContext1,
                        conversionSettings.getPayment().getAndroidId(),
                        conversionSettings.getPayment().getAndroidLabel(),
                        revenue.toString(),
                        true
                    )
                }
            }
        }
    }
}
