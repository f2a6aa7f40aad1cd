package com.rallemex.rallemex.productdetail

import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.citysearch.CitySearchFragment
import com.rallemex.rallemex.datepicker.DatePickerFragment
import com.rallemex.rallemex.network.model.WalletGiftBanner
import com.rallemex.rallemex.productdetail.adapter.OtherSellerAdapter
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.rallemex.productdetail.event.CategoryLinkEvent
import com.rallemex.corev2.extension.isTrue
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AlternateProduct
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.seltavel.util.setPaddingBottom
import com.seltavel.util.setSpanForText
import com.seltavel.widget.CsNestedScrollView
import com.google.android.material.button.MaterialButton
import unnamed.CartHolder
import androidx.core.content.ContextCompat
import unnamed.CoreFragmentActivity
import unnamed.CsEventBus
import unnamed.DensityUtils
import unnamed.FavoriteActionHelper
import unnamed.GlobalDirections
import unnamed.NavigationHelper
import unnamed.Pair2
import unnamed.FavoriteViewModel
import unnamed.ViewIds2 as ID
import unnamed.ViewTransitionUtils
import unnamed.alert

class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {

    internal var mScaleBaseItemModel: BaseItemModel? = null
    private var regionSelected: Boolean = false
    private lateinit var favoriteViewModel: FavoriteViewModel
    private var productIsFavorite: Boolean = false
    private lateinit var similarProductsAdapter: SimilarRecyclerAdapter
    private var alternateProductStub: View? = null
    private var marketPlaceStub: View? = null
    private var mCategoryLink: String? = null
    private var mCustomizableList: MutableList<ProductDetailCustomizationViewModel>? = null
    internal var selectedVariant: ProductDetailVariantViewModel? = null
    lateinit var productDetailViewModel : ProductDetailViewModel
        private set

    private fun onAdvertSeenListener() {
        val scrollBound = Rect()
        // The hit rect is read once, when this listener is installed, and that same Rect object is
        // passed to every visibility check below.
        view?.findViewById<CsNestedScrollView>(ID.productdetail_sv)?.getHitRect(scrollBound)
        view?.findViewById<CsNestedScrollView>(ID.productdetail_sv)?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                if (::similarProductsAdapter.isInitialized) {
                    // The list index is used as the adapter position, so list order must match the
                    // adapter's order. Entries that are not ProductViewModel are skipped.
                    similarProductsAdapter.list.forEachIndexed { index, it ->
                        (it as? ProductViewModel)?.let { productViewModel ->
                            val viewHolder =
                                requireView().findViewById<RecyclerView>(ID.productdetail_rv_similarproducts)
                                    .findViewHolderForAdapterPosition(index)
                            // A null holder (off-screen or not bound) gives null, which isTrue
                            // treats as not visible. While a product stays visible, the callback
                            // fires again on every scroll change.
                            if (viewHolder?.itemView?.getLocalVisibleRect(scrollBound).isTrue)
                                productDetailViewModel.onAdvertCallback(productViewModel)
                        }
                    }
                }
            }
        )
    }

    private fun onCalendarClick() {
        // With no variant selected, the click does nothing.
        if (selectedVariant != null) {
            // The flag is cleared first. Only the path that opens the date picker sets it back to
            // true, and both dialog buttons clear it again.
            CartHolder.instance.analyticsCart?.setIsFromDetail(false)
            if (regionSelected) {
                CartHolder.instance.analyticsCart?.setIsFromDetail(true)
                // Quantity, scale and customizations are stored before the next screen is pushed,
                // so that screen sees the current choices.
                productDetailViewModel.setModels(quantity, mScaleBaseItemModel, mCustomizableList)
                putFragmentToBackStackWithDefaults(DatePickerFragment.instance)
            } else {
                requireActivity().alert(
                    getString(R.string.datepicker_warning),
                    getString(R.string.warning_info)
                ) {
                    okay(
                        R.string.warning_okay
                    ) {
                        CartHolder.instance.analyticsCart?.setIsFromDetail(false)
                        // OK sends the user to city selection, because a date cannot be picked
                        // before a region is chosen.
                        onCityClick()
                    }
                    cancel(com.rallemex.corev2.R.string.warning_cancel) {
                        CartHolder.instance.analyticsCart?.setIsFromDetail(false)
                    }
                }.show()
            }
        }
    }

    internal fun onCityClick() {
        CartHolder.instance.analyticsCart?.setIsFromDetail(false)
        if (selectedVariant != null) {
            // Models are stored before navigating, as in the date picker path. With no variant
            // selected, nothing happens, but the flag is still cleared.
            productDetailViewModel.setModels(quantity, mScaleBaseItemModel, mCustomizableList)
            putFragmentToBackStackWithDefaults(CitySearchFragment.create(fromProductDetail = true))
        }
    }

    internal fun onHandleOtherSellerAdapterEvents(event: OtherSellerAdapter.Event) {
        when (event) {
            is OtherSellerAdapter.Event.OnClickProductDetail -> {
                route(event.url)
            }
            is OtherSellerAdapter.Event.OnClickSellerName -> {
                route(event.url)
            }
        }
    }

    private fun onLikeClick() {
        // A millisecond timestamp gives each click its own transition name for the shared heart
        // image.
        val transitionName = System.currentTimeMillis().toString()
        ViewTransitionUtils.setupTransitionName(
            requireView().findViewById<ImageView>(ID.productdetail_image_like),
            transitionName
        )
        // The requested state is the opposite of the current one. setFavorite updates it through
        // the callback.
        FavoriteActionHelper.toggleFavorite(
            this,
            favoriteViewModel,
            spHelper.isLoggedIn(),
            !productIsFavorite,
            productDetailViewModel.firstId,
            productDetailViewModel.variantCode,
            productDetailViewModel.product()?.name,
            productDetailViewModel.product()?.marketingCategory,
            productDetailViewModel.selectedVariant.f()?.price?.total,
            productDetailViewModel.selectedVariant.f()?.price?.currencyCode,
            Pair2(requireView().findViewById<ImageView>(ID.productdetail_image_like), transitionName),
            WishlistCollectionEventPage.ProductDetail,
            { setFavorite(it) },
        )
    }

    private fun onSimilarClick() {
        // A null or empty category link posts no event.
        if (!TextUtils.isEmpty(this.mCategoryLink))
            CsEventBus.getDefault().post(CategoryLinkEvent(this.mCategoryLink))
    }

    /**
     * A null banner makes this a no-op. The elvis operator keeps the return type Unit in both
     * cases.
     */
    internal fun observeWalletGiftBanner(banner: WalletGiftBanner?) = banner?.let {
        requireView().findViewById<View>(ID.walletBanner).visibility =
            if (it.isShow()) View.VISIBLE else View.GONE
        val spannableString = SpannableString.valueOf(it.getTemplate())
        // Colour and bold are applied to the same gift rate or amount text inside the template.
        spannableString.setSpanForText(it.getGiftRateOrAmount()) {
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.category_color))
        }
        spannableString.setSpanForText(it.getGiftRateOrAmount()) { StyleSpan(Typeface.BOLD) }
        requireView().findViewById<View>(ID.walletBanner).findViewById<AppCompatTextView>(ID.useWallet).text =
            spannableString
        requireView().findViewById<View>(ID.walletBanner).setOnClickListener {
            // Logged-out users go to login with the wallet process name. Only logged-in users
            // reach the view model.
            if (!spHelper.isLoggedIn()){
                val destination =
                    GlobalDirections.createLoginNavDestination("LoginWalletProcessName")
                NavigationHelper.findNavController(this@ProductDetailFragment).navigate(destination)
            }else{
                productDetailViewModel.onClickedWalletGiftBanner()
            }

        }
    } ?: Unit

    private fun scrollToItem(view: View) {
        // Keeps the item clear of the lower half of the scroll view
        val screenOffset = requireView().findViewById<CsNestedScrollView>(ID.productdetail_sv).height / 2
        // bottom minus height is the view's top. For example, a scroll view 1000px tall and a view
        // with top 1000 give 1000 + 500 = 1500.
        requireView().findViewById<CsNestedScrollView>(ID.productdetail_sv)
            .J(0, view.bottom + screenOffset - view.height)
    }

    private fun setAlternateProduct(product: AlternateProduct) {
        // A ViewStub inflates only once, so the inflated view is kept and reused. If the fragment
        // has no view yet, this stays null and the stub is tried again on the next call.
        if (this.alternateProductStub == null) {
            val view = view?.findViewById<ViewStub>(ID.productdetail_alternate_product_stub)
            this.alternateProductStub = view?.inflate() as ViewGroup?
            marketPlaceStub?.let {
                it.setPaddingBottom(DensityUtils.dpToPx(requireActivity(), 4))
            }
        }
        // Set visible on every call, since the same inflated view is reused.
        this.alternateProductStub?.visibility = View.VISIBLE
        this.alternateProductStub
            ?.findViewById<TextView>(R.id.alternate_tv_link)
            ?.setOnClickListener { this.coreFragmentActivity?.let { (it).onSessionError(product.samedayLink) } }
        this.alternateProductStub?.findViewById<MaterialButton>(R.id.alternate_order_btn)
            ?.setOnClickListener {
                val link = product.productLink
                this.coreFragmentActivity?.let { it.onSessionError(link) }
            }
        this.alternateProductStub?.findViewById<com.base.views.AlternateProduct>(R.id.alternate_product_view)
            ?.setAlternateProduct(product)
    }

    private fun setBarDeliveryText(text: String?) {
        // The text shows only when it is non-empty and the selected variant is active. A null
        // variant hides it.
        if (!TextUtils.isEmpty(text) && this.selectedVariant?.isActive == true) {
            requireView().findViewById<TextView>(ID.productdetail_discount_tv).apply {
                visibility = View.VISIBLE
                this.text = text
            }
        } else {
            requireView().findViewById<TextView>(ID.productdetail_discount_tv).visibility = View.GONE
        }
    }
}
