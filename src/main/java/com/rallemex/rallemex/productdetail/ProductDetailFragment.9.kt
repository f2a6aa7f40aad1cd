package com.rallemex.rallemex.productdetail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.favorite.event.FavoriteDeleteEvent
import com.rallemex.rallemex.home.event.ItemClickEvent
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.rallemex.productdetail.event.FavoriteEvent
import com.rallemex.rallemex.productdetail.event.VaseItemClickEvent
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.seltavel.ani.Ani
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.SummaryItem
import com.google.android.material.card.MaterialCardView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsHub
import unnamed.CartHolder
import io.reactivex.disposables.CompositeDisposable
import unnamed.CoreFragmentActivity
import unnamed.CountryAndLanguagePreferences
import unnamed.CouponsCollectManagement
import unnamed.QueueExecutor
import unnamed.RatingToolTip
import unnamed.ShareUtils
import unnamed.ViewIds2
import unnamed.hasLegalPermissionDelegation
import unnamed.matchesText

class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {
    var selectedVariant: ProductDetailVariantViewModel? = null
        private set
    private lateinit var recentProductsAdapter: SimilarRecyclerAdapter
    private lateinit var collaborativeProductsAdapter: SimilarRecyclerAdapter

    lateinit var spHelper: CountryAndLanguagePreferences

    lateinit var analyticsManager: AnalyticsHub

    lateinit var couponsCollectManagement: CouponsCollectManagement

    private val compositeDisposable = CompositeDisposable()
    private var productIsFavorite = false
    private var favoriteStatus = false
    private lateinit var productDetailViewModel: ProductDetailViewModel
    private lateinit var similarProductsAdapter: SimilarRecyclerAdapter
    private var ratingToolTip: RatingToolTip? = null
    private var bundleLink: String? = null
    private var refundContent: String? = null
    private var refundTitle: String? = null

    lateinit var couponQueueExecutor: QueueExecutor
    override fun onDestroy() {
        // Cleared in onDestroy rather than onDestroyView, so subscriptions survive a recreated
        // view.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        detach(requireView().findViewById(ViewIds2.recommendCategoryRv))
        // The tooltip is dismissed and dropped so it does not outlive the view.
        ratingToolTip?.run {
            dismiss()
            ratingToolTip = null
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDialogClicked(pFavoriteEvent: FavoriteEvent) {
        // Sticky events are replayed on every register in onResume, so each one is removed once
        // handled and applied only once.
        EventBus.getDefault().removeStickyEvent(pFavoriteEvent)
        // Calls setFavorite only when the state actually changes.
        if (productIsFavorite != pFavoriteEvent.isFavorite) {
            setFavorite(pFavoriteEvent.isFavorite)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFavoriteDeleteEvent(event: FavoriteDeleteEvent) {
        // Consumed once, like FavoriteEvent, so a later resume does not clear the favorite again.
        EventBus.getDefault().removeStickyEvent(event)
        if (event.productId == productDetailViewModel.firstId)
            setFavorite(false)
        // The same product may also appear in the recommendation lists, so each adapter gets the
        // deletion.
        findFavorite(event.productId, recentProductsAdapter.items, recentProductsAdapter)
        findFavorite(event.productId, similarProductsAdapter.items, similarProductsAdapter)
        findFavorite(event.productId, collaborativeProductsAdapter.items, collaborativeProductsAdapter)
    }

    override fun onPause() {
        // Unregister before posting so this fragment does not receive its own FavoriteEvent.
        // onResume registers again; EventBus throws if a subscriber is registered twice, so these
        // two calls must stay paired.
        EventBus.getDefault().unregister(this)
        // Posts only when the favorite flag differs from favoriteStatus.
        if (favoriteStatus != productIsFavorite)
            EventBus.getDefault().post(FavoriteEvent(productIsFavorite))

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val productModel = CartHolder.getInstance().cartItem
        // Registering here means the adapters and the view model used by the handlers must already
        // be initialized.
        EventBus.getDefault().register(this)

        productDetailViewModel.updateFavorite()
        similarProductsAdapter.updateFavorites()
        recentProductsAdapter.updateFavorites()
        collaborativeProductsAdapter.updateFavorites()
        val personalizeButton: MaterialCardView = requireView().findViewById(ViewIds2.productdetail_btn_personalize_cv)
        // A cart item that can be personalized shows the button and hides the customize info.
        // Otherwise only the button is hidden.
        if (productModel?.canPersonalize() == true) {
            personalizeButton.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ViewIds2.productdetail_customize_info).visibility = View.GONE
        } else
            personalizeButton.visibility = View.GONE

        productModel?.productSelection()?.let { variantModel ->
            productDetailViewModel.updateSelection(variantModel)
        }
        setDate()

        val currentBackStackEntry =
            findNavController().currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("is_favorite")?.observe(
            viewLifecycleOwner
        ) { result ->
            setFavorite(result)

        }

        setLegalPermissionDelegation(spHelper.hasLegalPermissionDelegation())

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds2.recommendCategoryRv)
        // Paired with the detach in onDestroyView. The view is re-fetched there, so the id must
        // still resolve.
        attach(recyclerView, moreRecommendCategoryAdapter, flexLayoutManager)

    }

    fun onShareClick() {
        productDetailViewModel.sendShareButtonClick()
        selectedVariant?.let { variant ->
            val model = productDetailViewModel.adjustModel
            model?.run { analyticsManager.trackProductShare(variant.code, first, second) }

            ShareUtils.shareLink(context, variant.link)
        }
    }

    @Subscribe
    fun onSimilarProductClick(itemClickEvent: ItemClickEvent) {
        analyticsManager.trackProductSelection("Ürün Seçimi", itemClickEvent.title)
        if (itemClickEvent.widgetName != null)
            // bundleLink must be set before a widget click arrives, or the !! throws. A missing
            // sequence is sent as 0.
            productDetailViewModel.sendProductClickEvent(
                itemClickEvent.title ?: "",
                bundleLink!!,
                itemClickEvent.widgetName ?: "",
                itemClickEvent.widgetSequence?.toInt() ?: 0
            )

        // A null or empty link only records the click and does not navigate.
        if (!TextUtils.isEmpty(itemClickEvent.link)) {
            coreFragmentActivity?.createFragment(itemClickEvent.link ?: "")
                ?.also { fragment ->
                    fragment.requireArguments().run {
                        putParcelable("adsModel", itemClickEvent.adsModel)
                        putString("sourceType", Ani.SourceType.ProductDetail.name)
                        putString("webLink", itemClickEvent.webLink)
                    }
                    putFragmentToBackStack(fragment)
                }
        }
    }

    @Subscribe
    fun onSummaryClick(model: SummaryItem) {
        // Refund links open the refund dialog instead of being routed
        if (matchesText(model.link!!, "refund-info", false))
            showRefundDialog(refundContent, refundTitle)
        else
            route(model.link)
    }

    @Subscribe
    fun onVaseItemClick(pVaseItemClickEvent: VaseItemClickEvent) {
        val variant = pVaseItemClickEvent.variant
        val selectedVariant = productDetailViewModel.getSelectedVariant(variant)
        productDetailViewModel.updatePrice(selectedVariant, true, quantity)
        updatePrices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!transitionName.isNullOrEmpty())
            // Waits for shared-element content only when a transition name is set, and starts
            // anyway after 1000 ms.
            postponeEnterTransition(1_000, TimeUnit.MILLISECONDS)
        registerProcess("LoginWalletProcessName") {
            if (it.isLogged) {
                // After login, the wallet banner's click action is replayed.
                requireView().findViewById<View>(ViewIds2.walletBanner).performClick()
            }
        }
    }
}
