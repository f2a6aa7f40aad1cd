package com.rallemex.rallemex.productdetail

import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isVisible
import com.base.WebviewDialog
import com.base.adapter.ItemListAdapter
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productdetail.adapter.ImageSliderAdapter
import com.rallemex.rallemex.productdetail.adapter.MoreRecommendCategoryAdapter
import com.rallemex.rallemex.productdetail.adapter.OtherSellerAdapter
import com.rallemex.rallemex.productdetail.adapter.PaymentTypesRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.ProductDetailVariantSpinner
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.ProductBrandWithDynamicUrlModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import javax.inject.Inject
import kotlin.properties.Delegates
import unnamed.AnalyticsManager
import unnamed.CouponListAdapter
import unnamed.CouponsCollectManagement
import unnamed.CoreFragmentActivity
import unnamed.CsDialogFragment
import unnamed.DisposableBag
import unnamed.FavoriteViewModel
import unnamed.ImageBinder
import unnamed.PreferenceHelper
import unnamed.QueueExecutor
import unnamed.RealtimeSelectionStoreHolder
import unnamed.SharedViewModel
import unnamed.TooltipPopup
import unnamed.showCartPopupAlert
import unnamed.withArgs

class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {

    private var alternateProductStub: View? = null

    private var isActiveStub: View? = null
    private var realTimeViewStub: View? = null
    private var mLegalPermissionDialog: CsDialogFragment? = null
    private var productBrandWithDynamicUrl: ProductBrandWithDynamicUrlModel? = null
    private var badgeView: TextView? = null
    private var ratingToolTip: TooltipPopup? = null

    private var regionSelected = false

    private val compositeDisposable = DisposableBag()

    val productDetailVPAdapter: ImageSliderAdapter by lazy {
        ImageSliderAdapter(ProductImageClickListener(this), ProductImageChangeListener(this))
    }

    /**
     * Created on first use through requireContext, so that first use must happen while the
     * fragment is attached.
     */
    private val featureDialog: ProductFeatureSheet by lazy {
        ProductFeatureSheet(requireContext(), R.style.CSBottomSheetDialog)
            .apply { setOnClickListener(ProductFeatureClickListener(this@ProductDetailFragment)) }
    }

    val otherSellerAdapter: OtherSellerAdapter by lazy {
        OtherSellerAdapter(OtherSellerClickListener(this))
    }

    /**
     * The initial value is computed once, when the fragment is constructed; the observer does
     * nothing on change.
     */
    private var legalPermissionDelegation:
            Boolean by Delegates.observable(
        ImageBinder.hasLegalPermission(
            ImageBinder.currentLegalPermission()
        )
    ) { _, _, _ -> }

    private val couponsAdapter: CouponListAdapter by lazy {
        CouponListAdapter(CouponClickListener(this))
    }

    /**
     * The Lazy is kept separately so isInitialized() can be checked without creating the adapter.
     */
    private val moreRecommendCategoryAdapterDelegate = lazy {
        MoreRecommendCategoryAdapter(MoreRecommendClickListener(this))
    }

    private val moreRecommendCategoryAdapter: MoreRecommendCategoryAdapter by moreRecommendCategoryAdapterDelegate

    private val flexLayoutManager: FlexboxLayoutManager by lazy {
        FlexboxLayoutManager(requireContext()).apply {
            this.S(0)
            this.U(2)
        }
    }

    /**
     * Falls back to an empty string when the "deep_link" argument is absent.
     */
    private val bundleDeepLink: String by lazy { requireArguments().getString("deep_link", "") }



    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var spHelper: PreferenceHelper

    @Inject
    lateinit var couponQueueExecutor: QueueExecutor

    @Inject
    lateinit var couponsCollectManagement: CouponsCollectManagement

    internal lateinit var productDetailViewModel: ProductDetailViewModel

    private var sharedViewModel: SharedViewModel? = null
    private var inflater: LayoutInflater? = null

    private var similarProductsAdapter: SimilarRecyclerAdapter? = null
    private var collaborativeProductsAdapter: SimilarRecyclerAdapter? = null

    private var productIsFavorite: Boolean = false
    private var favoriteStatus: Boolean = false
    private var favoriteViewModel: FavoriteViewModel? = null

    private var paymentTypeStub: View? = null
    private var paymentTypesAdapter: PaymentTypesRecyclerAdapter? = null

    internal var selectedVariant: ProductDetailVariantViewModel? = null
    private var mCustomizableList: List<ProductDetailCustomizationViewModel>? = null
    internal var mScaleBaseItemModel: BaseItemModel? = null


    /* ViewStubs */
    private var summaryStub: View? = null
    private var technicalStub: View? = null
    internal var quantityStub: View? = null
    internal var scaleCustomizeStub: View? = null
    private var warningStub: View? = null
    private var descriptionStub: View? = null

    private var mTabVariants: List<ProductDetailFeatureItemViewModel>? = null
    internal var productDetailVariantScaleCustomizeSpinner: ProductDetailVariantSpinner? = null
    private var refundWebviewDialog: WebviewDialog? = null
    private var refundTitle: String? = null
    private var refundContent: String? = null

    private var deliveryTextHide = false
    private var recentProductsAdapter: SimilarRecyclerAdapter? = null
    private var installmentListAdapter: ItemListAdapter? = null
    private var categoryLinkAdapter: ItemListAdapter? = null
    private var productSummaryAdapter: ItemListAdapter? = null
    private var productTechnicalAdapter: ItemListAdapter? = null
    private var vaseAdapter: ItemListAdapter? = null
    private var mCategoryLink: String = ""
    private var technicalCollapse = false
    private lateinit var marketPlaceStub: View

    /* Meta Data */
    private val transitionName: String? by lazy { arguments?.getString("transitionName") }
    private var barName = ""
    private var bundleLink: String? = null

    internal fun addToBasket() {
        // Nothing happens unless a variant is chosen and the selection model has availability
        // data; the model is read again below and assumed unchanged.
        if (selectedVariant != null) {
            val productAvailable = productDetailViewModel.getSelectionModel()?.productAvailable
            if (productAvailable != null) {
                // If validation fails, the feature sheet opens only for cargo-only products;
                // otherwise the call just returns.
                if (!setFeatureValidation()) {
                    if (productDetailViewModel.isOnlyCargo().value == true)
                        featureDialog.show()
                    return
                } else {
                    featureDialog.dismiss()
                    val isAvailable =
                        productDetailViewModel.getSelectionModel()?.productAvailable?.isAvailable == true
                    if (isAvailable) {
                        // Variants flagged for stock checking pass the requested quantity to
                        // checkStock, which hands a quantity back to the callback.
                        if (selectedVariant?.stockCheck == true) {
                            productDetailViewModel.checkStock(getQuantity()) {
                                checkCargoPopUp(it)
                            }
                        } else {
                            checkCargoPopUp(getQuantity())
                        }
                    } else {
                        // An unavailable product shows its own message and redirect link instead
                        // of going to checkout.
                        showRedirectDialog(productDetailViewModel.getSelectionModel()!!.productAvailable.message,
                            productDetailViewModel.getSelectionModel()!!.productAvailable.redirectLink)
                    }
                }
            }
        }
    }






    private fun checkCargoPopUp(quantity: Int) {

        // The cargo popup appears only when the warning has a non-empty message; a missing warning
        // or empty message goes straight to the order step.
        productDetailViewModel.getDeliveryWarningMessage().value?.let {
            if (!it.addToCartCargoPopupMessage.isNullOrEmpty()) {
                requireContext().showCartPopupAlert(it.addToCartCargoPopupMessage,
                    quantity
                ) { selectedQuantity ->
                    if (selectedQuantity != null) goToOrderStep(selectedQuantity)
                }
            } else {
                goToOrderStep(quantity)
            }

        } ?: goToOrderStep(quantity)
    }

    private fun goToOrderStep(it: Int) {
        // The request-modal flag is set and the models stored before smartCheckout, so checkout
        // sees this quantity, scale item and customization list.
        RealtimeSelectionStoreHolder.getInstance().value?.setIsRequestModal(true)
        productDetailViewModel.setModels(
            quantity = it,
            productRembaseItem = mScaleBaseItemModel,
            productCustomization = mCustomizableList
        )
        smartCheckout()
    }



    /**
     * Shrinks the first word and the space after it to 70% size, e.g. "12 TL" renders "12 "
     * smaller than "TL".
     */
    private fun applySpannable(text: String): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(
            RelativeSizeSpan(.7f),
            0,
            text.indexOf(" ") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }










    /**
     * Returns the screen width and height in pixels, not a ratio; if no WindowManager is found it
     * returns (0, 0).
     */
    private fun calculateAspectRatio(): Pair<Int, Int> {
        val point = Point()
        val wm = q()?.application?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        wm?.defaultDisplay?.getSize(point)
        return Pair(point.x, point.y)
    }

    /**
     * Restores the default calendar label, hides the chosen date and change link, and shows the
     * arrow again. requireView throws if the view is not created.
     */
    private fun clearCalendar() {
        requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text_label).setText(R.string.productdetail_calendar_text)
        requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.productdetail_ll_calendar_change).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.productdetail_tv_calendar_arrow).visibility = View.VISIBLE
    }

    // Spinner positions start at 0, so the chosen quantity is position + 1; without a visible spinner it is 1.
    private fun getQuantity(): Int {
        return (if (quantityStub != null && quantityStub?.isVisible == true) {
            quantityStub?.findViewById<AppCompatSpinner>(R.id.productdetail_sp_quantity)?.selectedItemPosition ?: 0
        } else {
            0
        }) + 1
    }

    companion object {

        const val ARG_PRODUCT_VARIANT_CODE = "ProductDetailFragment.ProductVariantCode"
        private const val OPEN_COMMENT = "open_comment"
        const val LOGIN_WALLET_PROCESS_NAME = "LoginWalletProcessName"
        const val SOURCE_TYPE = "sourceType"
        const val IS_FAVORITE = "is_favorite"
        const val TRANSITION_NAME = "transitionName"
        const val WEB_LINK = "webLink"
        const val ADS_MODEL = "adsModel"

        const val CLICK_ADD_TO_BASKET = "click_add_to_basket"

        /**
         * The "deep_link" key here must match the one read by bundleDeepLink.
         */
        fun newInstance(link: String?, bundle_deep_link: String, openComment: Boolean = false) =
            ProductDetailFragment().withArgs("link" to link, OPEN_COMMENT to openComment, "deep_link" to bundle_deep_link)
    }

}
