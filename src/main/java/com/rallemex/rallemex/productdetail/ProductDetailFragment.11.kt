package com.rallemex.rallemex.productdetail

import android.view.View
import androidx.core.view.isVisible
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.productdetail.adapter.ImageSliderAdapter
import com.rallemex.rallemex.productdetail.adapter.MoreRecommendCategoryAdapter
import com.rallemex.rallemex.productdetail.adapter.OtherSellerAdapter
import com.rallemex.rallemex.wallet.create.WalletActivateSheet
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import java.util.UUID
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.productdetail_fragment.*
import unnamed.AnalyticsHub
import unnamed.BackPressDispatcher.BackPressHandler
import unnamed.CountryAndLanguagePreferences
import unnamed.CouponListAdapter
import unnamed.CouponsCollectManagement
import unnamed.DialogAction
import unnamed.FavoriteLikeHelper
import unnamed.MaterialDialog
import unnamed.FavoriteViewModel
import unnamed.QueueExecutor
import unnamed.RealtimeSelectionStoreHolder
import unnamed.ViewIds2
import unnamed.withArgs

class ProductDetailFragment : PreCheckoutFragment(), BackPressHandler {

    private val otherSellerAdapter
        by lazy { OtherSellerAdapter() }

    private val productDetailVPAdapter
        by lazy { ImageSliderAdapter(transitionName) }

    private val featureDialog
        by lazy { ProductFeatureSheet() }

    private val couponsAdapter
        by lazy { CouponListAdapter() }

    /**
     * A missing argument or a null deep link becomes an empty string.
     */
    private val bundleDeepLink
        by lazy { arguments?.getString("deep_link") ?: "" }

    lateinit var analyticsManager: AnalyticsHub

    lateinit var spHelper: CountryAndLanguagePreferences

    lateinit var couponsCollectManagement: CouponsCollectManagement

    lateinit var couponQueueExecutor: QueueExecutor

    private val moreRecommendCategoryAdapter by lazy { MoreRecommendCategoryAdapter() }

    override fun screenName(): String? = null

    companion object {
        /**
         * The keys "link", "open_comment" and "deep_link" must match the keys the fragment reads
         * back; bundleDeepLink reads "deep_link".
         */
        fun newInstance(link: String?, bundle_deep_link: String, openComment: Boolean = false) = ProductDetailFragment().withArgs("link" to link,
                "open_comment" to openComment,
                "deep_link" to bundle_deep_link)
    }

    /**
     * Reading this before it is first assigned throws IllegalStateException.
     */
    private var legalPermissionDelegation: Boolean by Delegates.notNull()

    /**
     * A fresh random name per fragment instance, fixed on first use, so two product pages open at
     * once never share a transition name in the image slider.
     */
    private val transitionName by lazy { UUID.randomUUID().toString() }
    var productIsFavorite = false
    private lateinit var favoriteViewModel: FavoriteViewModel


    override fun layout() = R.layout.productdetail_fragment


    private fun likeClick(event: LikeEvent) {
        FavoriteLikeHelper.handleLike(
                fragment = this,
                favoriteSearchSource = favoriteViewModel,
                customerToken = spHelper.getCustomerToken(),
                event = event,
                analyticsPage = WishlistCollectionEventPage.ProductDetail)
    }


    private fun observeOpenRegisterWallet(unit: Unit) {
        putFragmentToBackStackWithDefaults(WalletActivateSheet.newInstance())
    }

    /**
     * Clears the shared selection store but returns false, so the back press is not consumed and
     * normal back handling still runs.
     */
    override fun onBackPressed(): Boolean {
        RealtimeSelectionStoreHolder.getInstance().clear()
        return false
    }



    private fun onCouponStateLoaded(state: CouponsCollectManagement.CouponState) {
    }

    private fun onCouponCollectError(error: Throwable) {
    }


    private fun setDatePicker(visible: Boolean) {
        productdetail_cv_calendar.isVisible = visible
    }


    /**
     * When all sellers are shown, the button offers to show fewer; otherwise it offers more.
     */
    private fun setOtherSellerShowAllButtonText(isShowingAll: Boolean) {
        contentOtherSellerProducts
                .findViewById<MaterialButton>(ViewIds2.btnShowAll)
                .text = if (isShowingAll) getString(R.string.buy_box_show_fewer_sellers)
        else getString(R.string.buy_box_show_more_sellers)
    }


    /**
     * requireContext throws if this is first read before the fragment is attached.
     */
    private val flexLayoutManager by lazy {
        FlexboxLayoutManager(requireContext()).apply {
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.CENTER
        }
    }

    private fun showReportDialogLambda(dialog: MaterialDialog, itemView: View?, position: Int, text: CharSequence?): Boolean {

        val btnAccept = dialog.getActionButton(DialogAction.POSITIVE)

        btnAccept.isEnabled = true

        return true
    }
}
