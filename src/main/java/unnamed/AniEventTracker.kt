/*
 * Adapts the AnalyticsTracker callbacks onto the static Ani event API. Each override forwards its
 * arguments straight to a single Ani call. The class holds no state and needs no particular order
 * of calls. Several overrides pass on only some of their parameters, and the ones they drop never
 * reach Ani.
 */
package unnamed

import com.seltavel.ani.Ani
import com.seltavel.ani.models.EntryModel
import com.seltavel.ani.models.SeenProduct

class AniEventTracker : AnalyticsTracker() {

    override fun trackProductSource(
        productCode: String,
        position: Int,
        sourceType: Ani.SourceType,
        entries: List<EntryModel>?,
        tagIds: List<Int>?,
    ) {

        Ani.productViewEvent(productCode, position, sourceType, entries, tagIds)
    }

    override fun trackSeenProducts(
        seenProductList: List<SeenProduct>,
        sourceType: Ani.SourceType,
        widgetName: String,
        pageType: String?,
    ) {

        Ani.productDetailSeenEvent(seenProductList, sourceType, widgetName, pageType)
    }

    override fun trackProductEntries(
        productCode: String,
        sourceType: Ani.SourceType,
        entryList: List<EntryModel>,
        tagIds: List<Int>,
    ) {
        Ani.productSeenEvent(productCode, sourceType, entryList, tagIds)
    }

    override fun trackProductList(
        productCodeList: List<String>,
        index: Int,
        entries: List<EntryModel>?,
        tagIds: List<Int>?,
        extraTagIds: List<Int>?,
    ) {

        Ani.purchaseEvent(productCodeList, index, entries, tagIds, extraTagIds)
    }

    override fun trackTransaction(
        productCode: String?,
        title: String?,
        category: String?,
        price: Double?,
        oldPrice: Double?,
        currency: String?,
        quantity: Int?,
    ) {

        // Only productCode and quantity reach Ani, each wrapped as a one-element list. A null code
        // becomes the empty string and a null quantity becomes 0, so all-null input sends [""] and
        // [0].
        Ani.cartEvent(listOf(productCode.orEmpty()), listOf(quantity ?: 0))
    }

    override fun trackCustomerIdentity(customerIdentifier: String, isGuest: Boolean, isVerified: Boolean) {
        // isGuest and isVerified are not forwarded, so only the identifier reaches Ani.
        Ani.loginEvent(customerIdentifier)
    }

    override fun trackProductLink(productCode: String, link: String, widgetName: String, position: Int, extra: String?) {
        // The extra argument is accepted but not passed on to Ani.
        Ani.productClickEvent(productCode, link, widgetName, position)
    }

    override fun trackBasketOpen() {
        Ani.logoutEvent()
    }
}
