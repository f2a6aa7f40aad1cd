/*
 * Shows one product and turns the shopper's choices into a checkout. onViewCreated() builds the
 * adapters, creates the view models and attaches many LiveData observers; each observer fills one
 * section, inflating its ViewStub the first time and reusing it after that. Fields such as
 * selectedVariant, mScaleBaseItemModel and mCustomizableList hold the current selection, and the
 * singletons CartHolder, OrderStepHelper and RealtimeSelectionStoreHolder carry cart, delivery and
 * region state to the date and city pickers. A basket tap runs through feature validation, an
 * optional stock check and a cargo popup, then hands the choices to the view model before
 * smartCheckout. EventBus handlers are registered in onResume and removed in onPause, so they run
 * only while the screen is resumed.
 */
package com.rallemex.rallemex.productdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.WebviewDialog
import com.base.adapter.ItemListAdapter
import com.base.adapter.SingleRecyclerAdapter
import com.base.views.DateBasedDiscountProgressView
import com.base.views.FrescoImageView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.transition.MaterialContainerTransform
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.isTrue
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.citysearch.CitySearchFragment
import com.rallemex.rallemex.datepicker.DatePickerFragment
import com.rallemex.rallemex.favorite.event.FavoriteDeleteEvent
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.home.event.ItemClickEvent
import com.rallemex.rallemex.network.model.WalletGiftBanner
import com.rallemex.rallemex.productcomment.ProductCommentFragment
import com.rallemex.rallemex.productdetail.adapter.CommentAdapter
import com.rallemex.rallemex.productdetail.adapter.ImageSliderAdapter
import com.rallemex.rallemex.productdetail.adapter.MoreRecommendCategoryAdapter
import com.rallemex.rallemex.productdetail.adapter.OtherSellerAdapter
import com.rallemex.rallemex.productdetail.adapter.PaymentTypesRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.ProductDetailVariantSpinner
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.viewholder.BodySizeViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.CategoryLinkViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.ColorViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.InstallmentViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.PaymentTypeViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.SummaryViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.TabViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.TechnicalViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.VaseItemViewHolder
import com.rallemex.rallemex.productdetail.event.CategoryLinkEvent
import com.rallemex.rallemex.productdetail.event.FavoriteEvent
import com.rallemex.rallemex.productdetail.event.FeatureModel
import com.rallemex.rallemex.productdetail.event.VaseItemClickEvent
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.rallemex.rallemex.wallet.create.WalletActivateSheet
import com.seltavel.codex.models.WalletSmsVerifyResponse
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.ivr.IvrFragment
import com.seltavel.ani.Ani
import com.seltavel.codex.models.AdsModel
import com.seltavel.codex.models.AlternateProduct
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.BuyBoxItem
import com.seltavel.codex.models.CommentWithStarViewModel
import com.seltavel.codex.models.CouponsProductDetailCouponsModel
import com.seltavel.codex.models.LegalPermissionTextData
import com.seltavel.codex.models.MarketPlace
import com.seltavel.codex.models.NameValueModel
import com.seltavel.codex.models.OtherSellerResponse
import com.seltavel.codex.models.PopUp
import com.seltavel.codex.models.ProductBrandWithDynamicUrlModel
import com.seltavel.codex.models.ProductDetailCustomizationPropertyViewModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel
import com.seltavel.codex.models.ProductDetailRegionDeliveryViewModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.ProductDetailsViewModel
import com.seltavel.codex.models.ProductSummaryModel
import com.seltavel.codex.models.ProductTagCategory
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.RealtimeViewModel
import com.seltavel.codex.models.RecommendedSearchSuggestModel
import com.seltavel.codex.models.ResourcesViewModel
import com.seltavel.codex.models.ReviewsModel
import com.seltavel.codex.models.SalesInformation
import com.seltavel.codex.models.SummaryItem
import com.seltavel.codex.models.TechnicalModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.seltavel.util.applyUrlSpan
import com.seltavel.util.applySpan
import com.seltavel.util.setUrlClickHandler
import com.seltavel.util.scrollToView
import androidx.core.view.updatePadding
import com.seltavel.util.applySpanStyles
import com.seltavel.widget.CsNestedScrollView
import com.seltavel.widget.IconFontTextView
import com.seltavel.widget.StrikeLineView
import com.willy.ratingbar.BaseRatingBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.productdetail_fragment.*
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlertHelper
import unnamed.AnalyticsManager
import unnamed.AuthBaseFragment
import unnamed.CartHolder
import unnamed.CoreFragmentActivity
import unnamed.CouponListAdapter
import unnamed.CouponsCollectManagement
import unnamed.CsDialogFragment
import unnamed.DensityUtils
import com.afollestad.materialdialogs.DialogAction
import unnamed.DialogBuilder
import unnamed.FavoriteActionHelper
import unnamed.FavoriteLikeHelper
import unnamed.FavoriteViewModel
import unnamed.FontUtils
import unnamed.GlobalDirections
import com.afollestad.materialdialogs.GravityEnum
import unnamed.HorizontalSpaceItemDecoration
import unnamed.ImageBinder
import unnamed.LegalPermissionManager
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MenuAction
import unnamed.OrderStepHelper
import unnamed.PreferenceHelper
import unnamed.QuantityRangeFactory
import unnamed.QueueExecutor
import unnamed.RatingConverter
import unnamed.CartHolder.RealtimeSelectionStoreHolder
import unnamed.RecyclerPoolManager
import unnamed.RefundDialogHelper
import unnamed.ShareUtils
import unnamed.SharedViewModel
import unnamed.SliderSnapHelper
import unnamed.SpaceItemDecoration
import unnamed.Tooltip
import unnamed.VerticalSpaceItemDecoration
import unnamed.ViewIds2
import unnamed.ViewIds2 as ID
import unnamed.ViewTransitionUtils
import unnamed.alert
import unnamed.dpToPx
import unnamed.formatTwoDecimalPlace
import unnamed.showCartPopupAlert
import unnamed.toDisplayAmount
import unnamed.withArgs

/**
 * Product detail page fragment.
 *
 * Product detail screen. It shows or hides sections, stubs and dialogs, and sends user choices to
 * productDetailViewModel.
 *
 * Product detail screen. It draws prices, discounts and feature choices for the selected variant
 * and handles back press from the hosting activity.
 *
 * Product detail screen built on PreCheckoutFragment that also receives back presses from
 * CoreFragmentActivity. onViewCreated wires every view model observer and click handler.
 */
class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {

    /**
     * Root of the alternate-product row. It stays null until setAlternateProduct first inflates
     * the ViewStub; after that the same view is reused and only shown or hidden, here and by the
     * getHideAlternateProduct observer.
     */
    private var alternateProductStub: View? = null

    /**
     * Inflated by showWarningIsActive the first time the view model reports an inactive product,
     * and reused on later reports.
     */
    private var isActiveStub: View? = null
    /**
     * Real-time delivery widget. setRealTimeWidget inflates it on first use, and the selectedCity
     * observer hides it when the district is cleared.
     */
    private var realTimeViewStub: View? = null
    /**
     * Held so observeLegalPermissionConfirmed can dismiss the legal permission dialog once the
     * view model reports the confirmation.
     */
    private var mLegalPermissionDialog: CsDialogFragment? = null
    /**
     * Brand name and link from the getDetailBarView observer. updatePrices reads it: non-null
     * shows the brand label and arrow, both routing to dynamicUrl; null hides them.
     */
    private var productBrandWithDynamicUrl: ProductBrandWithDynamicUrlModel? = null
    /**
     * Cart count badge inside the basket menu item, found in onCreateOptionsMenu.
     */
    private var badgeView: TextView? = null
    /**
     * Held so onDestroyView can dismiss a tooltip still on screen and drop the reference before
     * the view goes away.
     */
    private var ratingToolTip: Tooltip? = null

    /**
     * Set by the sharedViewModel.selectedCity observer: true when a district name is present.
     * onCalendarClick opens the date picker only when it is true and otherwise asks the user to
     * pick a city first.
     */
    private var regionSelected = false

    /**
     * Holds the coupon-state subscription made in onViewCreated(). It is cleared in onDestroy, not
     * in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Image slider adapter, created on first use by initAdapter. Both callbacks receive this
     * fragment, and observeRequiredLegalPermission toggles whether it may show images.
     */
    val productDetailVPAdapter: ImageSliderAdapter by lazy {
        ImageSliderAdapter(SliderTransitionStarter(this), ProductDetailFragmentProductDetailVPAdapter22(this))
    }

    /**
     * Bottom sheet that mirrors the page: updatePrices pushes prices, discount and product name
     * into it, and the observers push the feature list, first image and button text. addToBasket
     * opens it for only-cargo products when a feature is still unselected, and closes it once
     * validation passes.
     */
    private val featureDialog: ProductFeatureSheet by lazy {
        ProductFeatureSheet(requireContext(), R.style.CSBottomSheetDialog)
            .apply { setOnClickListener(FeatureSheetClickListener(this@ProductDetailFragment)) }
    }

    /**
     * Lists the other sellers from the buy box response; its events come back to
     * onHandleOtherSellerAdapterEvents through OtherSellerEventHandler.
     */
    val otherSellerAdapter: OtherSellerAdapter by lazy {
        OtherSellerAdapter(OtherSellerEventHandler(this))
    }

    /**
     * Starts from ImageBinder's answer for the current legal permission and is reassigned on
     * confirmation and on every onResume. The observer callback does nothing, so each assignment
     * only stores the value.
     */
    private var legalPermissionDelegation:
            Boolean by Delegates.observable(
        ImageBinder.hasLegalPermission(
            ImageBinder.currentLegalPermission()
        )
    ) { _, _, _ -> }

    /**
     * Coupon list for this product. Besides submitList from observeProductCoupons, the
     * couponsCollectManagement stream marks collected vouchers in it.
     */
    private val couponsAdapter: CouponListAdapter by lazy {
        CouponListAdapter(CouponsAdapterClickHandler(this))
    }

    /**
     * Kept as a Lazy so observeLegalPermissionConfirmed can ask isInitialized() without creating
     * the adapter. The legalPermissionRequired flag is read once, when the adapter is first
     * created: it is false if the view model has no value yet, and later permission changes reach
     * the adapter only through updateImagesByLegalPermission.
     */
    private val moreRecommendCategoryAdapterDelegate: Lazy<MoreRecommendCategoryAdapter> = lazy {
        MoreRecommendCategoryAdapter(
            fragmentManager = childFragmentManager, onProductItemClicked = {
                if (it != null) {
                    route(it.first)
                }
            }, legalPermissionRequired = productDetailViewModel.isRequiredLegalPermission().value?.let {
                ImageBinder.canShowImage(it.product?.legalPermissionData?.isRequiredLegalPermission)
            } ?: false, onFavoriteClicked = {
                likeClick(it)
            })
    }

    /**
     * Delegates to the Lazy above; the first read, in observeFetchMoreRecommendCategory or
     * onResume, builds the adapter.
     */
    internal val moreRecommendCategoryAdapter: MoreRecommendCategoryAdapter by moreRecommendCategoryAdapterDelegate

    /**
     * Centres the recommended category chips on each line. onResume attaches it to
     * recommendCategoryRv together with the adapter.
     */
    private val flexLayoutManager: FlexboxLayoutManager by lazy {
        FlexboxLayoutManager(requireContext()).apply {
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.CENTER
        }
    }

    /**
     * "deep_link" argument from newInstance, empty when absent. observeProductCoupons compares
     * coupon links against it.
     */
    private val bundleDeepLink: String by lazy { requireArguments().getString("deep_link", "") }



    /**
     * Used for share tracking in onShareClick and for selection tracking in onSimilarProductClick.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Supplies the login state, customer token, the "where to send" resource text and the general
     * settings that switch on the IVR widget.
     */
    @Inject
    lateinit var spHelper: PreferenceHelper

    @Inject
    lateinit var couponQueueExecutor: QueueExecutor

    /**
     * Its getStates() stream marks collected vouchers in couponsAdapter; the subscription is made
     * in onViewCreated().
     */
    @Inject
    lateinit var couponsCollectManagement: CouponsCollectManagement

    /**
     * Created in onViewCreated(), after initAdapter. It is internal so the helper listener and
     * observer classes built with this fragment can reach it; reading it earlier throws because it
     * is lateinit.
     */
    internal lateinit var productDetailViewModel: ProductDetailViewModel

    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Set in onViewCreated() and used to inflate one row per feature inside
     * productDetailFeatureRoot.
     */
    private lateinit var inflater: LayoutInflater

    /**
     * Similar products list. It is the only list scanned by onAdvertSeenListener for ad
     * impressions.
     */
    private lateinit var similarProductsAdapter: SimilarRecyclerAdapter
    private lateinit var collaborativeProductsAdapter: SimilarRecyclerAdapter

    /**
     * Favorite state currently shown on the heart icon, written only through setFavorite. onPause
     * compares it with favoriteStatus to decide whether to post a FavoriteEvent.
     */
    internal var productIsFavorite: Boolean = false
    /**
     * Last favorite value delivered by the view model's isFavorite stream, the baseline onPause
     * compares against.
     */
    private var favoriteStatus: Boolean = false
    private lateinit var favoriteViewModel: FavoriteViewModel

    /**
     * Payment row; setPaymentTypes inflates it and creates both payment adapters in the same
     * block, so paymentTypesAdapter exists only after the first call.
     */
    private var paymentTypeStub: View? = null
    private lateinit var paymentTypesAdapter: PaymentTypesRecyclerAdapter

    /**
     * Variant the prices, images and cart refer to. While it is null, addToBasket, onCalendarClick
     * and onCityClick do nothing, and updatePrices returns at once.
     */
    internal var selectedVariant: ProductDetailVariantViewModel? = null
    /**
     * Customization list handed to setModels. setPersonalize keeps only the first non-empty list,
     * while the shoppingCartViewModel.customize observer replaces it on every non-null value.
     */
    private var mCustomizableList: List<ProductDetailCustomizationViewModel>? = null
    /**
     * Scale item picked in the scale row. While that row is visible and this is null,
     * setFeatureValidation fails and basket checkout stops.
     */
    internal var mScaleBaseItemModel: BaseItemModel? = null


    /* ViewStubs */
    private var summaryStub: View? = null
    private var technicalStub: View? = null
    /**
     * Quantity row. It stays non-null after setQuantitySpinner hides it, which is why getQuantity
     * also checks visibility.
     */
    internal var quantityStub: View? = null
    /**
     * Scale customization row, inflated by setScaleItemCustomize; setFeatureValidation checks it
     * only while visible.
     */
    internal var scaleCustomizeStub: View? = null
    /**
     * Delivery warning and same-day block, inflated by setDeliveryWarningMessage and hidden by
     * showWarningIsActive.
     */
    private var warningStub: View? = null
    /**
     * Description row. setProductDescription and updatePrices both inflate it if needed, since
     * updatePrices writes the component list into it.
     */
    private var descriptionStub: View? = null

    private var mTabVariants: List<ProductDetailFeatureItemViewModel>? = null
    /**
     * Rebuilt from the first customization's properties on every non-empty delivery to
     * setScaleItemCustomize.
     */
    internal lateinit var productDetailVariantScaleCustomizeSpinner: ProductDetailVariantSpinner
    /**
     * Created in onViewCreated(); showRefundDialog loads the refund content into it.
     */
    private lateinit var refundWebviewDialog: WebviewDialog
    /**
     * Title and content from the getRefundInfo observer. onSummaryClick passes them to
     * showRefundDialog for refund links.
     */
    private var refundTitle: String? = null
    private var refundContent: String? = null

    private var deliveryTextHide = false
    private lateinit var recentProductsAdapter: SimilarRecyclerAdapter
    private lateinit var installmentListAdapter: SingleRecyclerAdapter
    private lateinit var categoryLinkAdapter: ItemListAdapter
    private lateinit var productSummaryAdapter: ItemListAdapter
    private lateinit var productTechnicalAdapter: ItemListAdapter
    private lateinit var vaseAdapter: ItemListAdapter
    /**
     * Link of the first category tag, or empty when there are none. onSimilarClick posts it only
     * when it is not empty.
     */
    private var mCategoryLink: String = ""
    /**
     * False while the technical list is expanded; each tap on the technical header flips it.
     */
    private var technicalCollapse = false
    /**
     * Marketplace row. setAlternateProduct adds 4 dp of bottom padding to it when it is already
     * inflated.
     */
    private var marketPlaceStub: View? = null

    /* Meta Data */
    internal val transitionName: String? by lazy { arguments?.getString("transitionName") }
    /**
     * Product name from the getDetailBarView observer. Only updatePrices writes it to the screen
     * and the sheet, so a name that arrives later shows at the next price update.
     */
    private var barName = ""
    /**
     * "link" argument read in onCreate. When it is not empty, onViewCreated() loads the product
     * with it, and onSimilarProductClick sends it with product click events.
     */
    private var bundleLink: String? = null

    /**
     * Runs for the basket button and for the automatic click after the comments screen or the
     * click_add_to_basket argument. It waits for a selected variant and an availability model,
     * then validates the features. Valid choices close the sheet; an available product continues
     * to checkCargoPopUp, and an unavailable one gets a redirect dialog with the message and link
     * from the availability model.
     */
    internal fun addToBasket() {
        if (selectedVariant != null) {
            val productAvailable = productDetailViewModel.selectionModel?.productAvailable
            if (productAvailable != null) {
                // When validation fails for an ordinary product, setFeatureValidation has already
                // highlighted and scrolled to the missing choice; only-cargo products open the
                // sheet here instead.
                if (!setFeatureValidation()) {
                    if (productDetailViewModel.isOnlyCargo().value == true)
                        featureDialog.show()
                    return
                } else {
                    featureDialog.dismiss()
                    val isAvailable =
                        productDetailViewModel.selectionModel?.productAvailable?.isAvailable == true
                    if (isAvailable) {
                        if (selectedVariant?.stockCheck == true) {
                            // The quantity passed on is whatever the stock check's callback
                            // supplies, not the getQuantity() value sent in.
                            productDetailViewModel.checkStock(getQuantity()) {
                                checkCargoPopUp(it)
                            }
                        } else {
                            checkCargoPopUp(getQuantity())
                        }
                    } else {
                        showRedirectDialog(productDetailViewModel.selectionModel!!.productAvailable.message,
                            productDetailViewModel.selectionModel!!.productAvailable.redirectLink)
                    }
                }
            }
        }
    }






    /**
     * Decides whether a cargo popup comes before checkout. With a delivery warning model whose
     * addToCartCargoPopupMessage is not empty, the popup opens with the quantity and continues
     * with the quantity the user returns; a null answer ends the flow. With no model or an empty
     * message, checkout starts directly.
     */
    private fun checkCargoPopUp(quantity: Int) {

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

    /**
     * Marks the realtime selection store as a modal request and stores the quantity, scale item
     * and customization list in the view model before calling smartCheckout.
     */
    private fun goToOrderStep(it: Int) {
        RealtimeSelectionStoreHolder.getInstance().value?.setIsRequestModal(true)
        productDetailViewModel.setModels(
            it,
            mScaleBaseItemModel,
            mCustomizableList
        )
        smartCheckout()
    }



    /**
     * Shrinks everything up to and including the first space to 70 % of the text size. For "USD
     * 120" the span covers "USD ". Without a space, indexOf gives -1, the end becomes 0 and the
     * span is empty, so nothing shrinks.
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
     * Returns the default display's width and height in pixels, not a ratio. If the window manager
     * cannot be obtained, the Point keeps its zero values and the pair is (0, 0).
     */
    private fun calculateAspectRatio(): Pair<Int, Int> {
        val point = Point()
        val wm = activity?.application?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        wm?.defaultDisplay?.getSize(point)
        return Pair(point.x, point.y)
    }

    /**
     * Puts the calendar row back into its unselected look; setDate calls it when the cart holds no
     * selected date, and the view model can trigger it through getClearCalendar.
     */
    private fun clearCalendar() {
        requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text_label).setText(R.string.productdetail_calendar_text)
        requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.productdetail_ll_calendar_change).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.productdetail_tv_calendar_arrow).visibility = View.VISIBLE
    }

    // Spinner positions start at 0, so the chosen quantity is position + 1; without a visible spinner it is 1.
    private fun getQuantity(): Int {
        // The visibility check keeps the position of a hidden spinner from counting. Example:
        // position 2 gives 3; no row or a hidden row gives 1.
        return (if (quantityStub != null && quantityStub?.isVisible == true) {
            quantityStub?.findViewById<AppCompatSpinner>(R.id.productdetail_sp_quantity)?.selectedItemPosition ?: 0
        } else {
            0
        }) + 1
    }

    /**
     * Builds the adapters that observers later fill: image slider, vase variants, the similar,
     * recent and collaborative product lists, and category links. onViewCreated() calls it before
     * attaching observers, because the lateinit adapters must exist when data arrives.
     */
    private fun initAdapter() {
        // Image slider
        requireView().findViewById<RecyclerView>(ViewIds2.sliderVP).setNestedScrollingEnabled(false)
        SliderSnapHelper().attach(requireView().findViewById(ViewIds2.sliderVP))
        requireView().findViewById<RecyclerView>(ViewIds2.sliderVP).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Puts a 4 dp gap between slides.
        requireView().findViewById<RecyclerView>(ViewIds2.sliderVP).addItemDecoration(
            HorizontalSpaceItemDecoration(
                space = DensityUtils.dpToPx(
                    requireActivity(),
                    4
                )
            )
        )
        requireView().findViewById<RecyclerView>(ViewIds2.sliderVP).adapter = productDetailVPAdapter


        vaseAdapter = ItemListAdapter(
            VaseItemViewHolder::class.java,
            R.layout.productdetail_variant_vase_item,
        )

        requireView().findViewById<RecyclerView>(ViewIds2.productdetail_rv_variant_vase).apply {
            layoutManager = LinearLayoutManager(this@ProductDetailFragment.context)
            addItemDecoration(VerticalSpaceItemDecoration(this@ProductDetailFragment.context, 8))
            adapter = vaseAdapter
        }

        // Tapping a like on any of the three product lists goes through likeClick. Only this list
        // passes an advertCallback, which does nothing here.
        similarProductsAdapter = SimilarRecyclerAdapter(
            SingleProductItemViewHolder::class.java,
            R.layout.product_item_single,
            advertCallback = { }
        ) {
            likeClick(it)
        }

        // All three product lists share one recycled view pool through setSimilarRv.
        setSimilarRv(
            similarProductsAdapter!!,
            requireView().findViewById(ViewIds2.productdetail_rv_similarproducts)
        )

        recentProductsAdapter = SimilarRecyclerAdapter(
            SingleProductItemViewHolder::class.java,
            R.layout.product_item_single
        ) {
            likeClick(it)
        }

        setSimilarRv(
            recentProductsAdapter!!,
            requireView().findViewById(ViewIds2.productdetail_rv_recentproducts)
        )

        collaborativeProductsAdapter = SimilarRecyclerAdapter(
            SingleProductItemViewHolder::class.java,
            R.layout.product_item_single
        ) {
            likeClick(it)
        }

        setSimilarRv(
            collaborativeProductsAdapter!!,
            requireView().findViewById(ViewIds2.productdetail_rv_collaborative_products)
        )

        categoryLinkAdapter = ItemListAdapter(
            CategoryLinkViewHolder::class.java,
            R.layout.productdetail_category_link_item
        )

        // Category links are laid out vertically inside the page scroll, so their own nested
        // scrolling is off.
        requireView().findViewById<RecyclerView>(ViewIds2.pd_rv_categorylink).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ProductDetailFragment.context)
            adapter = categoryLinkAdapter
        }
    }

    /**
     * Fills the main seller row. The branch name becomes a link that route() follows. The rating
     * chip is tinted with ratingColor and, together with the info button that opens the rating
     * tooltip, shown only when branchRating is not empty.
     */
    private fun initBaseBuyBox(buyBoxItem: BuyBoxItem): Unit = with(requireView()) {
        findViewById<View>(ViewIds2.contentSellerRatingLayout).isVisible = true

        val ratingNotBlankOrNull = buyBoxItem.branchRating.isNullOrEmpty().not()

        val buyBoxBranchName = SpannableStringBuilder(buyBoxItem.branchName).applyUrlSpan(
            buyBoxItem.storeLink,
            buyBoxItem.branchName
        )
        findViewById<View>(ViewIds2.contentSellerRatingLayout)
            .findViewById<AppCompatTextView>(ViewIds2.txtSellerName)
            .apply {
                text = buyBoxBranchName
                setUrlClickHandler { link ->
                    route(link)
                    true
                }
            }

        findViewById<View>(ViewIds2.contentSellerRatingLayout)
            .findViewById<TextView>(ViewIds2.txtRatingValue)
            .apply {
                text = buyBoxItem.branchRating.orEmpty()
                backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(buyBoxItem.ratingColor))
                isVisible = ratingNotBlankOrNull
            }

        findViewById<View>(ViewIds2.contentSellerRatingLayout)
            .findViewById<AppCompatImageButton>(ViewIds2.sellerRatingInfo).apply {
                isVisible = ratingNotBlankOrNull
                setOnClickListener {
                    showRatingInfoTooltip()
                }
            }

        findViewById<View>(ViewIds2.contentSellerRatingLayout)
            .findViewById<AppCompatTextView>(ViewIds2.txtSellerName).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // With a rating, the seller name gets a 100 dp end margin so it leaves room for
                // the rating chip and info button; without one the margin is left unchanged.
                if (buyBoxItem.branchRating.isNullOrEmpty().not()) {
                    params.marginEnd = DensityUtils.dpToPx(requireActivity(), 100)
                }
                layoutParams = params
            }
    }

    /**
     * Shows the other-sellers section and submits the full list. The Show all button appears only
     * when there are more than 4 sellers; a tap flips the adapter between all rows and the
     * shortened list and updates the button label.
     */
    private fun initOtherSellerItems(buyBoxItems: List<BuyBoxItem>): Unit = with(requireView()) {

        findViewById<View>(ViewIds2.contentOtherSellerProducts).isVisible = true
        findViewById<View>(ViewIds2.contentOtherSellerProducts).findViewById<RecyclerView>(ViewIds2.rvOtherSellerProducts).adapter =
            otherSellerAdapter

        otherSellerAdapter.submitList(buyBoxItems)

        findViewById<View>(ViewIds2.contentOtherSellerProducts).findViewById<MaterialButton>(ViewIds2.btnShowAll).apply {
            this.isVisible = buyBoxItems.size > 4
            this.setOnClickListener {
                otherSellerAdapter.showAll()
                setOtherSellerShowAllButtonText(otherSellerAdapter.isShowAll)

                // 250 ms after a tap that collapses the list, the page scrolls back to the section
                // title; expanding leaves the scroll position alone.
                requireView().findViewById<CsNestedScrollView>(ViewIds2.productdetail_sv).postDelayed(
                    {
                        if (otherSellerAdapter.isShowAll.not()) {
                            requireView().findViewById<CsNestedScrollView>(ViewIds2.productdetail_sv)
                                .scrollToView(
                                    requireView().findViewById<View>(ViewIds2.contentOtherSellerProducts)
                                        .findViewById<AppCompatTextView>(
                                            ViewIds2.txtTitle
                                        )
                                )
                        }
                    },
                    250
                )
            }
        }
    }

    /**
     * A null response changes nothing. The base seller is drawn when present, and the other
     * sellers only for a non-empty list; neither section is hidden here.
     */
    internal fun observeBuyBox(response: OtherSellerResponse?) {
        if (response != null) {
            response.buyboxBase?.let { initBaseBuyBox(it) }
            val buyBoxItems = response.buyBoxItems ?: emptyList()
            if (buyBoxItems.isNotEmpty()) {
                initOtherSellerItems(buyBoxItems)
            }
        }
    }

    /**
     * A non-empty suggestion list shows the title and the category block and submits the
     * suggestions; a null or empty one hides the block. The first submit also creates the adapter,
     * reading the legal permission value at that moment.
     */
    internal fun observeFetchMoreRecommendCategory(data: RecommendedSearchSuggestModel?) {

        if (data?.suggestions.isNullOrEmpty().not()) {
            requireView().findViewById<TextView>(ViewIds2.recommendedTitle).text = data?.title
            requireView().findViewById<LinearLayout>(ViewIds2.categoryParent).isVisible = true
            moreRecommendCategoryAdapter.submitList(data?.suggestions)
        } else {
            requireView().findViewById<LinearLayout>(ViewIds2.categoryParent).isVisible = false
        }
    }

    /**
     * Shows the visual confirmation block only for non-null data, with the boldText part of the
     * text styled by applySpanStyles.
     */
    internal fun observeIsUploadPictureText(data: BoldTextModel?) {
        with(requireView()) {
            findViewById<View>(ViewIds2.contentVisualConfirmationLayout).isVisible = data != null
            if (data != null) {
                findViewById<View>(ViewIds2.contentVisualConfirmationLayout).findViewById<AppCompatTextView>(
                    ViewIds2.visualConfirmationText
                ).text = SpannableStringBuilder(data.text).applySpanStyles(boldText = data.boldText)
            }
        }
    }

    /**
     * On confirmation the flag is stored, the dialog closed and images are refreshed in the three
     * product lists, and in the recommended adapter only if it already exists, so it is not
     * created just for this. False or null leaves the screen through the activity's back press.
     */
    internal fun observeLegalPermissionConfirmed(isConfirmed: Boolean?) {
        if (isConfirmed == true) {
            legalPermissionDelegation = true
            mLegalPermissionDialog?.dismiss()

            similarProductsAdapter?.updateImagesByLegalPermission()
            collaborativeProductsAdapter?.updateImagesByLegalPermission()
            recentProductsAdapter?.updateImagesByLegalPermission()
            if (moreRecommendCategoryAdapterDelegate.isInitialized()) {
                moreRecommendCategoryAdapter.updateImagesByLegalPermission()
            }
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Shows coupons only for a non-empty list; an empty or null list leaves the list view as it
     * was.
     */
    internal fun observeProductCoupons(data: CouponsProductDetailCouponsModel?) = with(requireView()) {
        if (data?.coupons.isNullOrEmpty().not()) {
            findViewById<RecyclerView>(ViewIds2.rvCoupons).isVisible = true
            findViewById<RecyclerView>(ViewIds2.rvCoupons).adapter = couponsAdapter

            // A coupon whose link is contained in the deep link that opened this screen loses its
            // order link and the link of its first product before it is submitted.
            val items = (data?.coupons ?: listOf()).map { item ->
                if (bundleDeepLink.contains(item.link.orEmpty())) {
                    item.setOrderLink(null)
                    item.productList?.firstOrNull()?.link = null
                }
                item
            }
            couponsAdapter.submitList(items.toMutableList())
        }
    }

    /**
     * Applies the image permission of a loaded product: when canShowImage is true the slider shows
     * images. Otherwise the slider hides them, starts the postponed enter transition at once
     * instead of waiting for the 1000 ms timeout set in onViewCreated, and shows the legal
     * permission dialog when text data is present.
     */
    internal fun observeRequiredLegalPermission(productDetailViewModel: ProductDetailsViewModel?) {
        productDetailViewModel?.let {
            val legalPermissionRequired = ImageBinder.canShowImage(it.product?.legalPermissionData?.isRequiredLegalPermission)
            if (legalPermissionRequired) {
                productDetailVPAdapter.setCanShowImage(legalPermissionRequired)
            } else {
                productDetailVPAdapter.setCanShowImage(false)
                if (transitionName.isNullOrEmpty().not()) {
                    startPostponedEnterTransition()
                }
                it.product.legalPermissionData?.textData?.let { legalPermissionTextData ->
                    showLegalPermissionDialog(legalPermissionTextData)
                }
            }
        }
    }

    /**
     * Reports similar-product impressions: on every scroll event, each ProductViewModel whose view
     * holder is bound and partly visible according to getLocalVisibleRect is passed to
     * onAdvertCallback. The same product can therefore be reported on many scroll events; rows
     * without a bound view holder are skipped.
     */
    private fun onAdvertSeenListener() {
        val scrollBound = Rect()
        view?.findViewById<CsNestedScrollView>(ID.productdetail_sv)?.getHitRect(scrollBound)
        view?.findViewById<CsNestedScrollView>(ID.productdetail_sv)?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                if (::similarProductsAdapter.isInitialized) {
                    similarProductsAdapter.getList().forEachIndexed { index, it ->
                        (it as? ProductViewModel)?.let { productViewModel ->
                            val viewHolder =
                                requireView().findViewById<RecyclerView>(ID.productdetail_rv_similarproducts)
                                    .findViewHolderForAdapterPosition(index)
                            if (viewHolder?.itemView?.getLocalVisibleRect(scrollBound).isTrue)
                                productDetailViewModel.onAdvertCallback(productViewModel)
                        }
                    }
                }
            }
        )
    }

    /**
     * Opens the date picker only with a selected variant and a chosen region. The cart item is
     * first marked as not coming from the detail page, then as coming from it right before the
     * choices are saved and DatePickerFragment is pushed. Without a region, an alert offers the
     * city picker; both buttons clear the flag again.
     */
    private fun onCalendarClick() {
        if (selectedVariant != null) {
            CartHolder.instance.cartItem?.setIsFromDetail(false)
            if (regionSelected) {
                CartHolder.instance.cartItem?.setIsFromDetail(true)
                productDetailViewModel.setModels(getQuantity(), mScaleBaseItemModel, mCustomizableList)
                putFragmentToBackStack(DatePickerFragment.newInstance(), null, null)
            } else {
                requireActivity().alert(
                    getString(R.string.datepicker_warning),
                    getString(R.string.warning_info)
                ) {
                    positiveButton(
                        R.string.warning_okay
                    ) {
                        CartHolder.instance.cartItem?.setIsFromDetail(false)
                        onCityClick()
                    }
                    negativeButton(com.rallemex.corev2.R.string.warning_cancel) {
                        CartHolder.instance.cartItem?.setIsFromDetail(false)
                    }
                }.show()
            }
        }
    }

    /**
     * Clears the from-detail flag, saves the current quantity, scale item and customization list,
     * and opens the city search with the flags shown. Nothing happens without a selected variant.
     */
    internal fun onCityClick() {
        CartHolder.instance.cartItem?.setIsFromDetail(false)
        if (selectedVariant != null) {
            productDetailViewModel.setModels(getQuantity(), mScaleBaseItemModel, mCustomizableList)
            putFragmentToBackStack(CitySearchFragment.factory.newInstance(false, false, false, true, false), null, null)
        }
    }

    /**
     * Both other-seller events, product detail and seller name, are routed by their URL.
     */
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

    /**
     * Gives the heart icon a transition name unique to this tap, built from the current time, and
     * passes the icon with that name to toggleFavorite. The requested state is the opposite of
     * productIsFavorite, and the helper's result comes back through setFavorite.
     */
    private fun onLikeClick() {
        val transitionName = System.currentTimeMillis().toString()
        ViewTransitionUtils.setupTransitionName(
            requireView().findViewById<ImageView>(ID.productdetail_image_like),
            transitionName
        )
        FavoriteActionHelper.toggleFavorite(
            this,
            favoriteViewModel,
            spHelper.isLoggedIn(),
            !productIsFavorite,
            productDetailViewModel.getFirstId(),
            productDetailViewModel.getVariantCode(),
            productDetailViewModel.product()?.name,
            productDetailViewModel.product()?.marketingCategory,
            productDetailViewModel.getSelectedVariant().value?.price?.total,
            productDetailViewModel.getSelectedVariant().value?.price?.currencyCode,
            Pair(requireView().findViewById<ImageView>(ID.productdetail_image_like), transitionName),
            WishlistCollectionEventPage.ProductDetail,
            { setFavorite(it) },
        )
    }

    /**
     * Posts the first category link on EventBus; onCategoryClick in this fragment receives it
     * while the fragment is registered. Does nothing when there is no link.
     */
    private fun onSimilarClick() {
        if (!TextUtils.isEmpty(this.mCategoryLink))
            EventBus.getDefault().post(CategoryLinkEvent(this.mCategoryLink))
    }

    /**
     * A null banner does nothing. Otherwise isShow sets the banner's visibility and
     * giftRateOrAmount is coloured and bolded inside the template. A logged-out tap opens login
     * under LoginWalletProcessName; the process listener in onViewCreated(view, bundle) clicks the
     * banner again after a successful login, and that second click reaches the view model.
     */
    internal fun observeWalletGiftBanner(banner: WalletGiftBanner?) = banner?.let {
        requireView().findViewById<View>(ID.walletBanner).visibility =
            if (it.isShow) View.VISIBLE else View.GONE
        val spannableString = SpannableString.valueOf(it.template)
        spannableString.applySpan(it.giftRateOrAmount) {
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.category_color))
        }
        spannableString.applySpan(it.giftRateOrAmount) { StyleSpan(Typeface.BOLD) }
        requireView().findViewById<View>(ID.walletBanner).findViewById<AppCompatTextView>(ID.useWallet).text =
            spannableString
        requireView().findViewById<View>(ID.walletBanner).setOnClickListener {
            if (!spHelper.isLoggedIn()){
                val destination =
                    GlobalDirections.createLoginNavDestination("LoginWalletProcessName")
                NavHostFragment.findNavController(this@ProductDetailFragment).navigate(destination)
            }else{
                productDetailViewModel.onClickedWalletGiftBanner()
            }

        }
    } ?: Unit

    /**
     * Example: scroll view height 1000, item bottom 2400 and height 200 give the target 2400 + 500
     * - 200 = 2700. view.bottom is measured in the item's parent, so rows inside
     * productDetailFeatureRoot are measured from that container.
     */
    private fun scrollToItem(view: View) {
        // Keeps the item clear of the lower half of the scroll view
        val screenOffset = requireView().findViewById<CsNestedScrollView>(ID.productdetail_sv).height / 2
        requireView().findViewById<CsNestedScrollView>(ID.productdetail_sv)
            .smoothScrollTo(0, view.bottom + screenOffset - view.height)
    }

    /**
     * Inflates the alternate-product row once and pads the marketplace row if it already exists.
     * Every call shows the row again, rebinds the product view, and sends the same-day link and
     * the order link to the activity's onSessionError.
     */
    private fun setAlternateProduct(product: AlternateProduct) {
        if (this.alternateProductStub == null) {
            val view = view?.findViewById<ViewStub>(ID.productdetail_alternate_product_stub)
            this.alternateProductStub = view?.inflate() as ViewGroup?
            marketPlaceStub?.let {
                it.updatePadding(bottom = DensityUtils.dpToPx(requireActivity(), 4))
            }
        }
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

    /**
     * The delivery text under the price appears only when the text is not empty and the selected
     * variant is active; otherwise it is hidden.
     */
    private fun setBarDeliveryText(text: String?) {
        if (!TextUtils.isEmpty(text) && this.selectedVariant?.isActive == true) {
            requireView().findViewById<TextView>(ID.productdetail_discount_tv).apply {
                visibility = View.VISIBLE
                this.text = text
            }
        } else {
            requireView().findViewById<TextView>(ID.productdetail_discount_tv).visibility = View.GONE
        }
    }

    /**
     * Replaces the category links, remembers the first link for onSimilarProductClick, and hides
     * the list when the category list is empty.
     */
    private fun setCategoryLink(categoryList: List<ProductTagCategory>) {
        categoryLinkAdapter.changeListReference(categoryList)
        mCategoryLink = if (categoryList.isNotEmpty()) categoryList[0].link else ""

        val rvCategoryLinks: RecyclerView = requireView().findViewById(R.id.pd_rv_categorylink)
        if (categoryList.isEmpty()) {
            rvCategoryLinks.visibility = View.GONE
        } else {
            rvCategoryLinks.visibility = View.VISIBLE
        }
    }

    /**
     * Runs when the view model signals a date change, and only when OrderStepHelper holds a
     * delivery date. The text is "date / step", where a step of 0 leaves the part after the slash
     * empty: date D with step 3 gives "D / 3", with step 0 "D / ". The same values are then copied
     * into the cart store.
     */
    private fun setChangeDate() {
        if (!TextUtils.isEmpty(OrderStepHelper.deliveryDate)) {
            val tvCalendar: TextView = requireView().findViewById(R.id.productdetail_tv_calendar_text)
            tvCalendar.text = String.format(
                Locale.getDefault(), "%s / %s", OrderStepHelper.deliveryDate,
                if (OrderStepHelper.currentStep != 0) {
                    OrderStepHelper.currentStep
                } else {
                    ""
                }
            )
            CartHolder.instance.cartItem?.store?.apply {
                this.deliveryTime = OrderStepHelper.currentStep
                this.shippingNote = OrderStepHelper.getAddressNote()
                this.timeSlot = OrderStepHelper.promoCode
                this.deliveryTime = OrderStepHelper.currentStep
            }
        }
    }

    /**
     * An empty list leaves the section as it was; a non-empty one makes it visible and hands the
     * products to addItem.
     */
    private fun setCollaborativeProducts(collaborativeProductsList: List<ProductViewModel>) {
        if (collaborativeProductsList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.productdetail_ll_collaborative_products).visibility = View.VISIBLE
            collaborativeProductsAdapter.addItem(collaborativeProductsList)
        }
    }

    /**
     * A non-empty review list shows the comment card and rating row, both comment count labels,
     * the average rating on two bars and the first reviews. An empty list hides the card and the
     * rating row.
     */
    @SuppressLint("InflateParams")
    private fun setCommentDetail(commentWithStarViewModel: CommentWithStarViewModel) {
        val commentList: List<ReviewsModel> = commentWithStarViewModel.reviewsModelList

        if (commentList.isNotEmpty()) {
            requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.rating_ll).visibility = View.VISIBLE

            val ratingCount: Int? = commentWithStarViewModel.informationModelList.totalCount
            val averageRating: Float = commentWithStarViewModel.informationModelList.averageRate.toFloat()
            val commentCountTextView = requireView().findViewById<TextView>(R.id.productdetail_tv_comments_count)
            commentCountTextView.text = getString(
                R.string.comments,
                ratingCount
            )

            val comment_count_tv = requireView().findViewById<TextView>(R.id.comment_count_tv)
            comment_count_tv.text = getString(
                R.string.comments,
                ratingCount
            )
            comment_count_tv.paintFlags = comment_count_tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // Scrolls to the card's vertical middle. Example: card y 1800 and height 600 give a
            // scroll target of 2100.
            requireView().findViewById<LinearLayout>(R.id.rating_ll).setOnClickListener {
                val cv = requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv)
                val cvLocation = cv.y.roundToInt()
                val centeredLocationY = cvLocation + cv.height / 2
                requireView().findViewById<CsNestedScrollView>(R.id.productdetail_sv).smoothScrollTo(0, centeredLocationY)
            }

            requireView().findViewById<BaseRatingBar>(R.id.comments_rating).rating = RatingConverter.convert(averageRating)
            requireView().findViewById<BaseRatingBar>(R.id.top_comment_rating).rating =
                RatingConverter.convert(averageRating)

            // Shows min(maxComment, totalCount) reviews; the Show all button appears only when the
            // review list is longer than maxComment. Example: limit 3, total 10, list of 5 shows 3
            // reviews and the button.
            val limitCount = resources.getInteger(R.integer.maxComment)
            val itemCount = min(
                limitCount,
                commentWithStarViewModel.informationModelList.totalCount!!
            )

            val adapter = CommentAdapter()
            requireView().findViewById<RecyclerView>(R.id.comments).apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            adapter.addItems(
                commentWithStarViewModel.reviewsModelList
                    .take(itemCount)
            )
            if (commentWithStarViewModel.reviewsModelList.size > limitCount) {
                requireView().findViewById<MaterialButton>(R.id.productdetail_ll_comments_showall_btn).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.productdetail_ll_comments_showall_btn).setOnClickListener {
                    showCommentDialog(requireView().findViewById<BaseRatingBar>(R.id.comments_rating).rating)
                }
            } else {
                requireView().findViewById<MaterialButton>(R.id.productdetail_ll_comments_showall_btn).visibility = View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.rating_ll).visibility = View.GONE
            requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv).visibility = View.GONE
        }
        // The open_comment argument is never cleared, so each comment delivery reopens the comment
        // screen while it is true, even with an empty review list.
        arguments?.let {
            if (it.getBoolean("open_comment", false)) {
                showCommentDialog(requireView().findViewById<BaseRatingBar>(R.id.comments_rating).rating)
            }
        }
    }

    /**
     * Draws the calendar row from the cart store's selected date, or resets it through
     * clearCalendar when there is none. Hours of -1 count as unset.
     */
    private fun setDate() {
        val store = CartHolder.instance.cartItem?.store
        val selectedDate = store?.selectedDate

        if (!TextUtils.isEmpty(selectedDate)) {
            requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.productdetail_ll_calendar_change).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.productdetail_tv_calendar_arrow).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text_label).setText(R.string.productdetail_calendar_text_selected)

            // Without a date note and outside quick order, both hours give "D / 09:00 - 17:00" for
            // 9 and 17, and a missing hour gives the date alone. Otherwise the text is "D / note",
            // or the quick order label when the note is empty.
            if (TextUtils.isEmpty(store!!.dateNote) && !store.isQuickOrder) {
                if (store.startHour != -1 && store.endHour != -1) {
                    requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).text =
                        String.format(
                            Locale.getDefault(),
                            "%s / %02d:00 - %02d:00",
                            selectedDate,
                            store.startHour,
                            store.endHour
                        )
                } else {
                    requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).text = selectedDate
                }
            } else {
                requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).text = String.format(
                    Locale.getDefault(),
                    "%s / %s",
                    selectedDate,
                    if (!TextUtils.isEmpty(store.dateNote)) {
                        store.dateNote
                    } else {
                        getString(R.string.quickorder)
                    }
                )
            }
        } else {
            clearCalendar()
        }
    }

    /**
     * Builds the delivery warning block. A null model or an inactive variant clears the cart's
     * same-day choice and hides the block. Otherwise the stub is inflated once, the same-day
     * switch is set up or hidden, and the warning message and delivery estimate are filled when
     * present.
     */
    private fun setDeliveryWarningMessage(deliveryViewModel: ProductDetailRegionDeliveryViewModel?) {
        if (deliveryViewModel == null || selectedVariant?.isActive != true) {
            CartHolder.instance.cartItem?.isSameDay = null
            warningStub?.visibility = View.GONE
            return
        }

        if (warningStub == null) {
            warningStub = requireView().findViewById<ViewStub>(R.id.productdetail_warning_item_stub)?.inflate() as ViewGroup?
        }
        val warningContainer: View? = warningStub?.findViewById(R.id.productDetailWarningContainer)
        val sameDayLayout: MaterialCardView? = warningStub?.findViewById(R.id.fastDeliveryRoot)
        val warningMessageTextView: TextView? = warningStub?.findViewById(R.id.productdetail_tv_warning_message)
        val warningDateTextView: TextView? = warningStub?.findViewById(R.id.productdetail_tv_warning_date)
        val useSameDay: SwitchMaterial? = sameDayLayout?.findViewById(R.id.useSameDay)

        // The same-day card needs both showSameDay and a non-empty card message in
        // OrderStepHelper.
        if (deliveryViewModel.showSameDay && OrderStepHelper.cardMessage?.message.isNullOrEmpty().not()) {
            sameDayLayout?.visibility = View.VISIBLE
            useSameDay?.run {
                text = deliveryViewModel.sameDayText
                (parent as ViewGroup).visibility = View.VISIBLE
                setOnCheckedChangeListener { _, isChecked ->
                    val isSameDay = CartHolder.instance.cartItem?.isSameDay

                    // Only a real change is written to the cart and rechecked by the view model.
                    // When there is text to show, the warning container is hidden while same-day
                    // is on and shown while it is off.
                    val isChangedOption = isSameDay != isChecked
                    if (isChangedOption) {
                        CartHolder.instance.cartItem?.isSameDay = isChecked
                        productDetailViewModel.checkSameDay()
                    }
                    if (deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty() &&
                        deliveryViewModel.warningMessage?.message.isNullOrEmpty()
                    ) {
                        return@setOnCheckedChangeListener
                    } else {
                        warningContainer?.visibility = if (isChecked) View.GONE else View.VISIBLE
                    }
                }
                // The listener is attached before this assignment, so the assignment can fire it;
                // when the cart already holds the same value, no change is seen and checkSameDay
                // is not called.
                isChecked = CartHolder.instance.cartItem?.isSameDay ?: false
                if (deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty() &&
                    deliveryViewModel.warningMessage?.message.isNullOrEmpty()
                ) {
                    if (isChecked) {
                        warningContainer?.visibility = View.GONE
                    }
                } else {
                    warningContainer?.visibility = if (isChecked) View.GONE else View.VISIBLE
                }
            }
        } else {
            // Without a same-day offer the cart's choice is cleared, the container is shown when
            // either text exists, and the card is hidden.
            CartHolder.instance.cartItem?.isSameDay = null
            if (!(deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty() &&
                    deliveryViewModel.warningMessage?.message.isNullOrEmpty())
            ) {
                warningContainer?.visibility = View.VISIBLE
            }
            sameDayLayout?.visibility = View.GONE
        }
        // When the warning carries a link, tapping anywhere on the block sends it to the
        // activity's onSessionError.
        if (deliveryViewModel.warningMessage?.link.isNullOrEmpty().not()) {
            warningStub?.setOnClickListener {
                coreFragmentActivity?.onSessionError(deliveryViewModel.warningMessage.link)
            }
        }
        if (deliveryViewModel.warningMessage?.message.isNullOrEmpty().not()) {
            warningStub?.visibility = View.VISIBLE
            warningMessageTextView?.run {
                text = deliveryViewModel.warningMessage.message
                visibility = View.VISIBLE
            }
        }
        // The estimate's date part, when given, is bolded with the open sans bold typeface inside
        // the estimate text.
        if (deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty().not()) {
            warningStub?.visibility = View.VISIBLE
            warningDateTextView?.run {
                val spannableContent = SpannableStringBuilder(deliveryViewModel.deliveryEstimationInfo.text)
                deliveryViewModel.deliveryEstimationInfo.date?.let {
                    val opensansBold = FontUtils.getTypeface(requireContext(), R.font.open_sans_bold)
                    spannableContent.applySpan(it, BoldTypefaceSpanFactory(opensansBold))
                }
                text = spannableContent
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only true shows the discount badge; false and null hide it.
     */
    private fun setDiscountBanner(isDiscountBanner: Boolean?) {
        if (isDiscountBanner == true) {
            requireView().findViewById<AppCompatImageView>(R.id.productdetail_img_discountbadge).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.productdetail_img_discountbadge).visibility = View.GONE
        }
    }

    /**
     * Updates productIsFavorite and the heart icon, but not favoriteStatus, so onPause can see
     * that the user changed the state.
     */
    internal fun setFavorite(favori: Boolean) {
        productIsFavorite = favori
        if (favori) {
            requireView().findViewById<ImageView>(R.id.productdetail_image_like).setImageResource(R.drawable.vc_like_selected)
        } else {
            requireView().findViewById<ImageView>(R.id.productdetail_image_like).setImageResource(R.drawable.vc_like)
        }
    }

    /**
     * Validates the all features (check if all features selected).
     * @return Boolean (return true if valid)
     */
    private fun setFeatureValidation(): Boolean
    {
        featureDialog.featureValidation()

        val isOnlyCargoProduct = productDetailViewModel.isOnlyCargo().value == true
        val featureRoot = requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot)

        // Checks each feature row in order and returns false at the first row without a choice.
        // Rows with neither a spinner nor a feature list, such as the summary line for simple
        // variants, pass.
        for (feature in (0 until featureRoot.childCount).asSequence().map { featureRoot.getChildAt(it) })
        {
            // Validate spinner features
            val spinner = feature.findViewWithTag<Spinner>("featureSpinner")
            spinner?.apply {
                // Id -1 is the placeholder the dropdown setup inserts at position 0, so a spinner
                // still on it counts as unselected.
                val featureModel = (this.adapter as FeatureAdapter).objects[this.selectedItemPosition] as ProductDetailFeatureItemViewModel
                val id = featureModel.id
                if (id == -1)
                {

                    (feature.findViewById<View>(R.id.featureValidate) as? MaterialTextView)?.let {
                        it.visibility = View.VISIBLE
                        it.text = getString(R.string.productdetail_feature_valide_text)
                    }

                    // Ordinary products get the highlighted card background and a scroll to the
                    // row; only-cargo products skip both because addToBasket opens the feature
                    // sheet instead.
                    if (!isOnlyCargoProduct)
                    {
                        requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).setBackgroundResource(R.drawable.validation_feature_selected_bg)
                        scrollToItem(feature)
                    }
                    return false
                }
                else
                {
                    // A valid row resets the card background, but any later invalid row sets the
                    // highlight again before returning.
                    requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV)
                        .setBackgroundResource(R.drawable.validation_feature_bg)
                }
            }

            // Validate recycler view features
            (feature.findViewById<View>(R.id.featureRv) as? RecyclerView)?.let {

                // A list-based feature such as color, tab or body size is valid when any item is
                // marked selected. Tab features start with their last tab selected, so they pass
                // until that mark is cleared.
                val selectedFeature = (it.adapter as SingleRecyclerAdapter).items
                    .find { feature -> (feature as ProductDetailFeatureItemViewModel).selected }

                if (selectedFeature == null)
                {

                    (feature.findViewById<View>(R.id.featureValidate) as? MaterialTextView)?.let { textView ->
                        textView.visibility = View.VISIBLE
                        textView.text = getString(R.string.productdetail_feature_valide_text)
                    }

                    if (!isOnlyCargoProduct)
                    {
                        requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).setBackgroundResource(R.drawable.validation_feature_selected_bg)
                        scrollToItem(feature)
                    }
                    return false
                }
                else
                {
                    requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV)
                        .setBackgroundResource(R.drawable.validation_feature_bg)
                }
            }
        }

        // A visible scale row with no chosen scale item fails too: it is highlighted, focused and
        // scrolled into view.
        scaleCustomizeStub?.apply {
            if (this.visibility == View.VISIBLE)
            {
                if (mScaleBaseItemModel == null)
                {
                    scaleCustomizeStub?.setBackgroundResource(R.drawable.validation_feature_selected_bg)
                    scaleCustomizeStub?.requestFocus()
                    scrollToItem(scaleCustomizeStub!!)
                    return false
                }
            }
        }

        return true
    }

    /**
     * Fills the company info from marketplace model
     *
     * @param mMarketPlace : [MarketPlace] MarketPlace model with Seller info
     */
    private fun setMarketPlace(mMarketPlace: MarketPlace)
    {
        // Inflate the marketplace row
        if (marketPlaceStub == null)
        {
            // Inflated once and reused. Each field is only made visible here; an empty value
            // leaves that view as it was.
            marketPlaceStub = requireView().findViewById<ViewStub>(R.id.productdetail_marketplace_row_stub)?.inflate() as ViewGroup?
        }

        // Companyname
        if (!mMarketPlace.tradeName.isNullOrEmpty())
            marketPlaceStub?.findViewById<TextView>(R.id.product_detail_marketplace_company)?.let {
                it.text = getString(R.string.pd_company_placeholder, mMarketPlace.tradeName)
                it.visibility = View.VISIBLE
            }

        // TaxNumber
        if (!mMarketPlace.taxNumber.isNullOrEmpty())
            marketPlaceStub?.findViewById<TextView>(R.id.product_detail_marketplace_tax)?.let {
                it.text = getString(R.string.pd_tax_placeholder, mMarketPlace.taxNumber)
                it.visibility = View.VISIBLE
            }

        // Mersis
        if (!mMarketPlace.mersisNumber.isNullOrEmpty())
            marketPlaceStub?.findViewById<TextView>(R.id.product_detail_marketplace_mersis_no)?.let {
                it.text = getString(R.string.pd_mersis_placeholder, mMarketPlace.mersisNumber)
                it.visibility = View.VISIBLE
            }

        //Contact
        if (!mMarketPlace.description.isNullOrEmpty())
            marketPlaceStub?.findViewById<TextView>(R.id.product_detail_marketplace_contact)?.let {
                it.text = getString(R.string.pd_contact_placeholder, mMarketPlace.description)
                it.visibility = View.VISIBLE
            }

        // AdressCity
        if (!mMarketPlace.cityName.isNullOrEmpty())
            marketPlaceStub?.findViewById<TextView>(R.id.product_detail_marketplace_city)?.let {
                it.text = getString(R.string.pd_city_placeholder, mMarketPlace.cityName)
                it.visibility = View.VISIBLE
            }
    }

    /**
     * Fills the original image from url
     * @param url : [String] URL of the original image
     */
    private fun setOriginalImage(url: String)
    {
        requireView().findViewById<FrescoImageView>(R.id.productdetail_img_original).let {
            it.visibility = View.VISIBLE
            it.setImageUrl(url)
        }
    }

    /**
     * Fills the payment types and installments from the given list of payment types and installments and pay on door message
     *
     * @param paymentTypes : [List] of [String] Payment types list
     * @param installments : [List] of [String] Installment list
     * @param payOnDoor : [String] Pay on door message
     */
    private fun setPaymentTypes(paymentTypes: List<String>?, installments: List<String>?, payOnDoor: String?)
    {
        // Create adapters if it is initialized for the first time
        if (paymentTypeStub == null)
        {
            // The first call inflates the row and creates both adapters. Later calls skip this
            // block and only add items, so they rely on the adapters made here.
            paymentTypeStub = requireView().findViewById<ViewStub>(R.id.productdetail_payment_type_row_stub)?.inflate() as ViewGroup?

            paymentTypesAdapter = PaymentTypesRecyclerAdapter(
                    PaymentTypeViewHolder::class.java,
                    R.layout.productdetail_payment_type_item
            )

            installmentListAdapter = SingleRecyclerAdapter(
                    InstallmentViewHolder::class.java,
                    R.layout.productdetail_installment_image_item
            )

            val aspectRatio = calculateAspectRatio()

            //Column count depends on the screen dimensions
            // if width less than 1000 column count is 3 for others 4
            paymentTypeStub?.apply {
                this.findViewById<RecyclerView>(R.id.productdetail_payment_type_rv)?.let {
                    // The first value (width) of the aspect ratio pair sets the grid columns. For
                    // example, 900 gives 3 columns and 1080 gives 4.
                    it.layoutManager = GridLayoutManager(this@ProductDetailFragment.context, if (aspectRatio.first < 1000) 3 else 4)
                    // The grid sits inside the page scroll with nested scrolling off and a fixed
                    // size, so it does not scroll on its own.
                    it.isNestedScrollingEnabled = false
                    it.setHasFixedSize(true)
                    it.adapter = paymentTypesAdapter
                }

                this.findViewById<RecyclerView>(R.id.productdetail_installment_image_rv)?.let {
                    it.layoutManager = LinearLayoutManager(this@ProductDetailFragment.context, LinearLayoutManager.HORIZONTAL, false)
                    it.setHasFixedSize(true)
                    it.adapter = installmentListAdapter
                    it.addItemDecoration(SpaceItemDecoration(this@ProductDetailFragment.context, 8))
                }
            }
        }

        // Add payment type and installment image urls to adapters
        paymentTypesAdapter.addItem(paymentTypes)
        // The pay-on-door text and the installment images change only for non-empty input;
        // otherwise the earlier values stay.
        if (!TextUtils.isEmpty(payOnDoor)) paymentTypeStub?.let { (it.findViewById<TextView>(R.id.productdetail_payment_info_tv)).text = payOnDoor }
        if (!installments.isNullOrEmpty()) installmentListAdapter.addItem(installments)

    }

    /**
     * Keeps the customizable list.
     * Hides the personalize banner and button if the list is empty
     * @param customizableList : [List] of [ProductDetailCustomizationViewModel]
     */
    private fun setPersonalize(customizableList: List<ProductDetailCustomizationViewModel>?)
    {
        //Check if the customizable list exists and is not empty
        if (customizableList.isNullOrEmpty())
        {
            // Hide the mPersonalize Banner and open button if customizable list is empty or null
            requireView().findViewById<ConstraintLayout>(R.id.productdetail_customize_info).visibility = View.GONE
            // Hides the personalize button too; onResume shows it again whenever the cart item
            // reports personalization, and hides the info banner in that case.
            requireView().findViewById<MaterialCardView>(R.id.productdetail_btn_personalize_cv).visibility = View.GONE
        }
        else
        {
            // Keep the first customizable list
            if (mCustomizableList == null) mCustomizableList = customizableList
        }

    }

    /**
     * Sets the customize banner badge
     * @param badge : [String] URL of customize badge
     */
    private fun setPersonalizeBadge(badge: String?)
    {
        // Show the mPersonalize Banner and badge
        requireView().findViewById<FrescoImageView>(R.id.productdetail_customize_badge).let {
            // Shows the badge and the customize info banner; onResume hides this banner again when
            // the cart item has personalization.
            it.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.productdetail_customize_info).visibility = View.VISIBLE
            // Set the customizable banner badge
            it.setImageUrl(badge)
        }
    }

    /**
     * Fills the product description, product code, marketplace text and bonny food text with given description model.
     * @param description : [ProductDetailViewModel.DescriptionModel] Includes data
     */
    private fun setProductDescription(description: ProductDetailViewModel.DescriptionModel)
    {
        // Inflates the description row once. The long description needs both the flag and a
        // non-empty text from the view model; a null short description hides its view; marketplace
        // and bonny food texts appear only when not empty.
        if (descriptionStub == null) descriptionStub = requireView().findViewById<ViewStub>(R.id.productdetail_description_row_stub)?.inflate() as ViewGroup?
        if (description.showLongDescription == true && !productDetailViewModel.getLongDescription().isNullOrEmpty()) descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_long_description)?.let {
            it.text = productDetailViewModel.getLongDescription()
            it.visibility = View.VISIBLE
        }
        descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_short_description)?.let {
            if (description.shortDescription != null)
            it.text = description.shortDescription
            else it.visibility = View.GONE
        }
        descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_productcode)?.text = getString(R.string.product_detail_tv_product_code, description.productCode)

        if (!description.marketPlaceText.isNullOrEmpty()) descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_marketplacetext)?.let {
            it.text = description.marketPlaceText
            it.visibility = View.VISIBLE
        }
        if (!description.bonnyFoodText.isNullOrEmpty()) descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_bonnyfood)?.let {
            it.text = description.bonnyFoodText
            it.visibility = View.VISIBLE
        }
    }


//#region Set ACTIONS
private fun setProductImages(imageUrls: List<String>) {
    // Shows the slider and sizes it from the screen width before loading images; it is called with
    // the variant images from updatePrices and with color images from onClickFeature.
    val productImageSlider = requireView().findViewById<RecyclerView>(R.id.sliderVP)
    if (productImageSlider.visibility != View.VISIBLE) {
        productImageSlider.visibility = View.VISIBLE
    }

    // Several images use 82.5 % of the display width, for example 1080 gives 891 px. A single
    // image uses (screen width - 16 dp) * 1.1, for example (1080 - 48) * 1.1 gives 1135 px at a
    // density of 3.
    if (imageUrls.size > 1) {
        val slideItemLayoutParams = productImageSlider.layoutParams as ConstraintLayout.LayoutParams
        slideItemLayoutParams.height = (calculateAspectRatio().first * 0.825f).toInt()
    } else {
        val slideItemMarginLayoutParams: ViewGroup.MarginLayoutParams = productImageSlider
                .layoutParams as ConstraintLayout.LayoutParams
        slideItemMarginLayoutParams.height = ((Resources.getSystem().displayMetrics.widthPixels -
                requireActivity().dpToPx(16)) * 1.1).toInt()
    }

    val productdetail_ll_slider_row = requireView().findViewById<ConstraintLayout>(R.id.productdetail_ll_slider_row)
    if (productdetail_ll_slider_row.visibility != View.VISIBLE) {
        productdetail_ll_slider_row.visibility = View.VISIBLE
    }

    // Scrolls back to the first image before the new list replaces the old one.
    productImageSlider.scrollToPosition(0)
    productDetailVPAdapter.setItems(imageUrls, arguments?.getString("transitionName")
            ?: "")
    // An empty list returns here, so only the sheet keeps its previous image; the slider has
    // already been updated.
    featureDialog.setImage(imageUrls.firstOrNull() ?: return)
}

    /**
     * True inflates the quantity row once and gives its spinner a fresh adapter from
     * QuantityRangeFactory.create(1, 10), which starts the selection over; false and null hide the
     * row.
     */
    private fun setQuantitySpinner(showCustomization: Boolean?) {
        if (showCustomization == true) {
            if (quantityStub == null) {
                quantityStub = view?.findViewById<ViewStub>(R.id.productdetail_quantity_row_stub)?.inflate() as ViewGroup?
            }

            val adapter = ProductDetailVariantSpinner(context, QuantityRangeFactory.create(1, 10),
                    R.drawable.vc_add_circle, getString(R.string.count))

            quantityStub?.findViewById<AppCompatSpinner>(R.id.productdetail_sp_quantity)?.adapter = adapter
        } else
            quantityStub?.visibility = View.GONE
    }

//Real time actions
    private fun setRealTimeWidget(realtimeModel: RealtimeViewModel) {
        // Inflates the widget once. When the cart does not skip the same-day check and the
        // selected region offers same day, the widget is hidden.
        if (realTimeViewStub == null) {
            realTimeViewStub = requireView().findViewById<ViewStub>(R.id.productdetail_real_time_item_stub).inflate() as ViewGroup
        }

        val cartItem = CartHolder.getInstance().cartItem
        if (cartItem?.skipSameDayCheck != true &&
                CartHolder.getInstance().cartItem?.productSelection?.regionModel?.showSameDay == true) {
            realTimeViewStub?.visibility = View.GONE
            return
        }

        if (realtimeModel.showRemainingTime) {
            val view = realTimeViewStub ?: return

            view.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.productdetail_tv_real_time_title).text = realtimeModel.remainingTimeModel?.line1 ?: ""
            view.findViewById<TextView>(R.id.productdetail_tv_real_time_message).text = realtimeModel.remainingTimeModel?.line2 ?: ""
            val range = realtimeModel.remainingTimeModel.range.toDouble()
            val remainingMinutes = realtimeModel.remainingTimeModel.remainingMinutes
            // Progress is the elapsed share of the range. Example: range 60 and 15 minutes
            // remaining give (60 - 15) / 60 * 100 = 75.
            view.findViewById<ProgressBar>(R.id.productdetail_progressBar).progress = ((range - remainingMinutes) / range * 100).roundToInt()
        } else
            realTimeViewStub?.visibility = View.GONE
    }

    /**
     * An empty list leaves the recent products section as it was; a non-empty one shows it and
     * passes the products to addItem.
     */
    private fun setRecentProducts(products: List<ProductViewModel>) {
        if (products.isEmpty().not()) {
            requireView().findViewById<LinearLayout>(R.id.productdetail_ll_recentproducts).visibility = View.VISIBLE

            recentProductsAdapter.addItem(products)
        }
    }

    /**
     * Same pattern for similar products: an empty list returns before anything changes.
     */
    private fun setRelatedProducts(products: List<ProductViewModel>) {
        if (products.isEmpty()) return
        requireView().findViewById<LinearLayout>(R.id.productdetail_ll_similarproducts).visibility = View.VISIBLE

        similarProductsAdapter.addItem(products)
    }

    /**
     * At most the first two sales information entries reach the view; a null or empty list hides
     * it.
     */
    private fun setSalesInformationAndInstallment(salesInformationList: List<SalesInformation>?) {
        if (!salesInformationList.isNullOrEmpty()) {
            view?.findViewById<IconFontTextView>(R.id.iftv_sale_info)?.setSalesInformation(salesInformationList.take(2))
            view?.findViewById<IconFontTextView>(R.id.iftv_sale_info)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<IconFontTextView>(R.id.iftv_sale_info)?.visibility = View.GONE
        }
    }

    //Customization
    private fun setScaleItemCustomize(data: List<ProductDetailCustomizationViewModel>?) {
        // Only the first customization is used. A "choose" entry with id -1 is inserted at the
        // front of its property list in place, unless the first entry already has that id, so
        // repeated deliveries of the same list do not add a second one.
        if (!data.isNullOrEmpty()) {
            /** UI */
            if (scaleCustomizeStub == null) {
                scaleCustomizeStub = view?.findViewById<ViewStub>(
                        R.id.productdetail_scale_customize_row_stub)?.inflate() as ViewGroup?
            }

            val customizationProperty = ProductDetailCustomizationPropertyViewModel()
            customizationProperty.id = -1
            customizationProperty.name = getString(R.string.sp_general_choose)
            if (data[0].properties.firstOrNull()?.id != customizationProperty.id) data[0].properties.add(0, customizationProperty)

            productDetailVariantScaleCustomizeSpinner = ProductDetailVariantSpinner(context,
                    data[0].properties, R.drawable.vc_scale, data[0].detail?.name)

            val spinner: Spinner? = scaleCustomizeStub?.findViewWithTag("featureSpinner")
            spinner?.adapter = productDetailVariantScaleCustomizeSpinner
            // The listener gets the full customization list and this fragment.
            spinner?.onItemSelectedListener = ScaleItemSelectedListener(data, this)

        }
    }

    /**
     * Keeps the variant code in the fragment arguments under ARG_PRODUCT_VARIANT_CODE, stores the
     * variant and redraws prices and images.
     */
    private fun setSelectedVariant(code: ProductDetailVariantViewModel) {
        arguments?.putString("ProductDetailFragment.ProductVariantCode", code.code)
        selectedVariant = code
        updatePrices()
    }

    /**
     * Vertical product list with nested scrolling off, sharing PRODUCT_DETAIL_POOL with the other
     * product lists; a null view does nothing.
     */
    private fun setSimilarRv(adapter: SimilarRecyclerAdapter, rv: RecyclerView?) {
        if (rv == null) return

        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        RecyclerPoolManager.getInstance().attachPool(RecyclerPoolManager.PRODUCT_DETAIL_POOL, rv)
    }

    /**
     * Horizontal feature list with 10 dp spacing; it adds a new decoration each time, which is
     * fine because each feature row brings a new RecyclerView.
     */
    private fun setSingleRv(adapter: ItemListAdapter, rv: RecyclerView?) {
        if (rv == null) return

        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.addItemDecoration(SpaceItemDecoration(requireActivity().dpToPx(10)))
        rv.adapter = adapter
    }

    /**
     * Inflates the summary row and its adapter on the first call only. A null or empty item list
     * keeps the items already shown.
     */
    private fun setSummary(summaryModel: ProductSummaryModel) {
        if (summaryStub == null) {
            summaryStub = view?.findViewById<ViewStub>(R.id.productdetail_summary_row)?.inflate() as ViewGroup?
            productSummaryAdapter = ItemListAdapter(SummaryViewHolder::class.java, R.layout.productdetail_summmary_item)

            summaryStub?.findViewById<RecyclerView>(R.id.productdetail_rv_summary)?.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@ProductDetailFragment.context)
                adapter = productSummaryAdapter
            }
        }

        if (summaryModel.productSummaryItems?.isNotEmpty() == true)
            productSummaryAdapter.changeListReference(summaryModel.productSummaryItems)
    }

    private fun setTechnical(items: List<TechnicalModel>?) {
        // The stub, adapter and header click handler are created only on the first call; later
        // calls just replace the items when the list is not empty.
        if (technicalStub == null) {
            technicalStub = view?.findViewById<ViewStub>(R.id.productdetail_technical_row_stub)?.inflate() as ViewGroup?

            productTechnicalAdapter = ItemListAdapter(TechnicalViewHolder::class.java, R.layout.productdetail_technical_item)

            technicalStub?.findViewById<RecyclerView>(R.id.productdetail_rv_technical)?.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@ProductDetailFragment.context)
                adapter = productTechnicalAdapter
            }

            // The header toggles the technical list: the first tap hides it and shows the expand
            // icon, the next shows it again with the collapse icon.
            technicalStub?.findViewById<RelativeLayout>(R.id.productdetail_rl_technical)?.setOnClickListener {
                val productdetail_rv_technical = technicalStub?.findViewById<RecyclerView>(R.id.productdetail_rv_technical)
                if (productdetail_rv_technical != null) {
                    productdetail_rv_technical.visibility =
                            if (!technicalCollapse) {
                                technicalCollapse = true
                                technicalStub?.findViewById<AppCompatImageView>(R.id.technical_image)?.setImageResource(R.drawable.vc_expand)
                                View.GONE
                            } else {
                                technicalCollapse = false
                                technicalStub?.findViewById<AppCompatImageView>(R.id.technical_image)?.setImageResource(R.drawable.vc_collapse)
                                View.VISIBLE
                            }
                }
            }
        }

        if (!items.isNullOrEmpty()) {
            productTechnicalAdapter.changeListReference(items)
        }
    }

    /**
     * Falls back to the default city search text when resources are null or whereToSend is empty.
     */
    private fun setTextWhereToSendView(resources: ResourcesViewModel?): String = resources?.let {
        if (TextUtils.isEmpty(it.whereToSend))
            getString(R.string.productdetail_citysearch)
        else
            it.whereToSend
    } ?: (getString(R.string.productdetail_citysearch))
//endRegion

	private fun setVaseItems(list: List<ProductDetailFeatureItemViewModel>) {
		// A non-empty vase list shows the vase row and replaces its items; an empty one hides it.
		if (list.isNotEmpty()) {
			requireView().findViewById<RecyclerView>(R.id.productdetail_rv_variant_vase).visibility =
				View.VISIBLE
			vaseAdapter.changeListReference(list)
		} else {
			requireView().findViewById<RecyclerView>(R.id.productdetail_rv_variant_vase).visibility =
				View.GONE
		}
	}

	/**
	 * The OK handler object receives this fragment and the quantity from the view model's change
	 * quantity event.
	 */
	private fun showChangeQuantityDialog(message: String, quantity: Int) {
		val title = getString(R.string.warning_info)
		requireActivity().alert(message, title) {
			positiveButton(R.string.warning_okay, ProductDetailFragmentShowChangeQuantityDialog11(this@ProductDetailFragment, quantity))
		}.show()
	}

	/**
	 * The three values from commentModel() are passed by position: the first as productId, the
	 * second as productGroupId, the third as productCode; the first two must be non-null. The
	 * basket button's current text goes along, and the "ProductCommentFragment" result listener in
	 * onViewCreated() clicks that button again when the comments screen reports is_to_checkout.
	 */
	private fun showCommentDialog(rating: Float?) {
		val (commentId, commentCount, seeAllCommentsText) =
			productDetailViewModel.commentModel()

		val fragment =
			ProductCommentFragment.newInstance(
				productId = commentId!!,
				productGroupId = commentCount!!,
				productRate = rating ?: 0f,
				isFavorite = productIsFavorite,
				productCode = seeAllCommentsText,
				productName = productDetailViewModel.product()?.name,
				productCategory = productDetailViewModel.product()?.marketingCategory,
				totalPrice = productDetailViewModel.getSelectedVariant().value?.price?.total,
				currencyCode = productDetailViewModel.getSelectedVariant().value?.price?.currencyCode,
				isClap = false,
				checkoutBtnText = requireView().findViewById<MaterialButton>(R.id.productdetail_btn_add_basket).text.toString(),
				favoriteText = productDetailViewModel.favoriteText()
			)

		putFragmentToBackStack(fragment, null, null)
	}

	private fun showLegalPermissionDialog(data: LegalPermissionTextData) {
		// Outside taps cannot dismiss this dialog. The user either confirms through the view model
		// or leaves the screen via back navigation.
		// Title, information text (as the input hint) and error icon go through the constructor;
		// the dialog shows the icon it reads from the third slot.
		mLegalPermissionDialog = DialogBuilder(
			data.title, null, R.drawable.vc_error, null, null, null, null, null, data.information, null,
			null, false, false, 1,
			DialogBuilder.ButtonStyle(), DialogBuilder.ButtonStyle(), false, false
		)
			.setOutsideCancelable(false)
			.setPositiveButton(data.agree.toString(), DialogBuilder.ButtonStyle())
			.setNegativeButton(data.notAgree.toString(), DialogBuilder.ButtonStyle())
			.setOnPositiveClick {
				// The confirmation goes through the view model; the getLegalPermissionConfirmed
				// observer then dismisses this dialog and refreshes images.
				productDetailViewModel.postLegalPermissionConfirmed()
			}.setOnNegativeClick {
				activity?.onBackPressed()
			}
			.show(this, "CSDialog")
	}

	/**
	 * The dialog cannot be dismissed by back or outside taps, so OK is the only way out; a null
	 * message shows empty text.
	 */
	private fun showNoStockDialog(message: String?) {
		val displayMessage = message ?: ""
		val title = getString(R.string.warning_info)
		requireActivity().alert(displayMessage, title) {
			isCancelable = false
			positiveButton(R.string.warning_okay, ProductDetailFragmentShowNoStockDialog11(this@ProductDetailFragment))
		}.show()
	}

	/**
	 * Anchored to the seller rating info button. Its maximum width is 246/375 of the screen width,
	 * for example 1080 * 246 / 375 gives 708 px. The built tooltip is kept in ratingToolTip so
	 * onDestroyView can dismiss it.
	 */
	private fun showRatingInfoTooltip() {
		val tooltip =
			Tooltip.Builder(requireContext())
				.anchorView(
					requireView().findViewById<View>(R.id.contentSellerRatingLayout)
						.findViewById<AppCompatImageButton>(R.id.sellerRatingInfo)
				)
				.backgroundColor(
					ContextCompat.getColor(
						requireContext(),
						R.color.cs_grey_dark
					)
				)
				.margin(0f)
				.maxWidth(
					requireContext().resources.displayMetrics.widthPixels * 246 / 375
				)
				.contentView(R.layout.content_simple_tooltip, R.id.tvContent)
				.gravity(48)
				.text(getString(R.string.buy_box_rating_info))
				.animated(true)
				.arrowWidth(
					DensityUtils.dpToPx(
						requireActivity(),
						12f
					)
				)
				.arrowHeight(
					DensityUtils.dpToPx(
						requireActivity(),
						6f
					)
				)
				.build().apply {
					(findViewById(R.id.tvContent) as TextView?)?.setText(R.string.buy_box_rating_info)
					show()
				}
		ratingToolTip = tooltip
	}

	/**
	 * With empty content it only calls getRefundInfo() and shows nothing; the getRefundInfo
	 * observer stores title and content and calls this method again. Otherwise the first argument
	 * is loaded as HTML content under the subject and a "Support" screen event is sent.
	 */
	private fun showRefundDialog(refundPolicyUrl: String?, subject: String?) {
		if (TextUtils.isEmpty(refundPolicyUrl)) {
			productDetailViewModel.getRefundInfo()
		} else {
			refundWebviewDialog.loadHtmlContent(refundPolicyUrl, subject)
			refundWebviewDialog.show()

			sendScreenEvent("Support")
		}
	}

	/**
	 * Lists the report reasons with nothing preselected (-1). Every tap calls
	 * showReportDialogLambda, and send goes to onReportSubmitted. The send button gets padding, a
	 * green background and white text before the dialog shows, and an "Error Report" screen event
	 * follows.
	 */
	fun showReportDialog(errorCodeList: List<String>, errorCategoryList: List<NameValueModel>) {
		val reportDialog = MaterialDialog.Builder(requireContext())
			.title(R.string.report_error_reason)
			.items(errorCodeList)
			.alwaysCallSingleChoiceCallback()
			.itemsCallbackSingleChoice(-1) { dialog, itemView, position, text ->
					showReportDialogLambda(dialog, itemView, position, text)
			}
			.onPositive { dialog, which -> onReportSubmitted(this, errorCategoryList, errorCodeList, dialog, which) }
			.titleGravity(GravityEnum.CENTER)
			.buttonsGravity(GravityEnum.CENTER)
			.positiveText(R.string.report_error_send)
			.build()

		reportDialog.getActionButton(DialogAction.POSITIVE).apply {
			setPadding(DensityUtils.dpToPxInt(requireActivity(), 10), 0, DensityUtils.dpToPxInt(requireActivity(), 10), 0)
			setBackgroundColor(
				ContextCompat.getColor(
					requireContext(),
					R.color.color_green_normal
				)
			)
			setTextColor(Color.WHITE)
		}

		reportDialog.show()

		sendScreenEvent("Error Report")
	}

	/**
	 * The selected index chooses the category value, which works because the shown reason names
	 * were mapped from errorCategoryList in the same order. Sending with no selection opens a
	 * warning alert instead, whose handler gets copies of both lists.
	 */
	private fun onReportSubmitted(fragment: ProductDetailFragment, errorCategoryList: List<NameValueModel>, errorCodeList: List<String>, dialog: MaterialDialog, which: DialogAction) {
		when {
			// no reason has been selected yet
			dialog.selectedIndex == AdapterView.INVALID_POSITION -> {
				fragment.requireActivity().alert(
					R.string.report_error_selection_required,
					com.rallemex.corev2.R.string.warning,
					ProductDetailFragmentShowReportDialog521(fragment, errorCodeList.toMutableList(), errorCategoryList.toMutableList())
				)
					.show()
			}

			else -> {
				fragment.productDetailViewModel.sendError(
					errorCategoryList[dialog.selectedIndex].value
				)
			}
		}
	}

	/**
	 * The dialog's second action routes to the wallet menu link.
	 */
	private fun showWalletSuccessCreatedDialog(up: PopUp) {
		val dialog =
			RefundDialogHelper.createDialog(
				requireContext(),
				up.title,
				up.description,
				ProductDetailFragmentShowWalletSuccessCreatedDialog1,
				{
					route(MenuAction.WALLET.link)
				})
		dialog.show(this)
	}

	/**
	 * Switches the page to the inactive-product state: shows the inactive notice; hides the
	 * warning, description, features, quantity, calendar, city, delivery text, discount and
	 * prices; swaps the basket button for the similar product button, which posts the category
	 * link.
	 */
	private fun showWarningIsActive() {
		if (isActiveStub == null) {
			isActiveStub = requireView().findViewById<ViewStub>(R.id.productdetail_isactive_item_stub)?.inflate() as ViewGroup?
		}
		warningStub?.visibility = View.GONE
		descriptionStub?.visibility = View.GONE
		isActiveStub?.visibility = View.VISIBLE

		requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot).visibility = View.GONE
		requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).visibility = View.GONE

		quantityStub?.visibility = View.GONE
		requireView().findViewById<MaterialCardView>(R.id.productdetail_cv_calendar).visibility = View.GONE
		requireView().findViewById<MaterialCardView>(R.id.productdetail_cv_city).visibility = View.GONE

		requireView().findViewById<TextView>(R.id.productdetail_discount_tv).visibility = View.GONE
		requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv).visibility = View.GONE
		requireView().findViewById<StrikeLineView>(R.id.pd_old_price_view).visibility = View.GONE

		deliveryTextHide = true

		requireView().findViewById<StrikeLineView>(R.id.pd_price_view).visibility = View.GONE

		requireView().findViewById<MaterialButton>(R.id.productdetail_btn_add_basket).visibility = View.GONE
		requireView().findViewById<MaterialButton>(R.id.productdetail_btn_similarproduct).visibility = View.VISIBLE
	}

	private fun updateLayoutOrderForCargoProduct() {
		// Takes the payment row out of linearLayout7 and drops the progress view's bottom margin
		// before the list below is rebuilt.
		requireView().findViewById<LinearLayout>(R.id.linearLayout7).removeView(requireView().findViewById<ViewStub>(R.id.productdetail_payment_type_row_stub))
		requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView).let { view ->
			view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
				bottomMargin = 0
			}
		}
		listOf<View?>(
			requireView().findViewById(R.id.contentSellerRatingLayout),
			requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView),
			requireView().findViewById<ViewStub>(R.id.productdetail_warning_item_stub),
			requireView().findViewById<ConstraintLayout>(R.id.productdetail_customize_info),
			requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV),
			requireView().findViewById<RecyclerView>(R.id.rvCoupons),
			requireView().findViewById<View>(R.id.walletBanner),
			requireView().findViewById<ViewStub>(R.id.productdetail_summary_row),
			requireView().findViewById<ViewStub>(R.id.productdetail_description_row_stub),
			requireView().findViewById<View>(R.id.contentOtherSellerProducts),
			requireView().findViewById<LinearLayout>(R.id.productdetail_ll_similarproducts),
			requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv),
			requireView().findViewById<ViewStub>(R.id.productdetail_technical_row_stub),
			requireView().findViewById<LinearLayout>(R.id.productdetail_ll_recentproducts),
			requireView().findViewById<RecyclerView>(R.id.pd_rv_categorylink),
			requireView().findViewById<LinearLayout>(R.id.categoryParent),
			requireView().findViewById<ViewStub>(R.id.productdetail_marketplace_row_stub),
			requireView().findViewById<MaterialCardView>(R.id.productDetailReportCV),
		).apply {
			// The progress view is removed from ll first because its parent is ll: removeView on
			// linearLayout7 would not detach it, and addView needs a view without a parent.
			requireView().findViewById<LinearLayout>(R.id.ll).removeView(requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView))

			// move each view to the end of linearLayout7, keeping the list order
			forEachIndexed { index, viewStub ->
				requireView().findViewById<LinearLayout>(R.id.linearLayout7).apply {
					removeView(viewStub)
					addView(viewStub)
				}
			}
		}
	}

    /**
     * Redraws everything that depends on the selected variant: the date-based discount timer, the
     * old and new prices, the expired-discount price, the component list, the discount percentage,
     * brand, name and images, and the cart's selected variant. The feature sheet gets the same
     * values. Without a selected variant it returns at once.
     */
    fun updatePrices() {
        val variant = selectedVariant ?: return

        val expiredDateBasedDiscount = variant.dateBasedDiscount?.isExpired == true
        val countingDownDateBasedDiscount = variant.dateBasedDiscount?.isCountingDown == true

        val progressView = requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView)
        // The progress view is shown and bound only while a date-based discount counts down;
        // otherwise it is reset and hidden.
        progressView.visibility = if (countingDownDateBasedDiscount) View.VISIBLE else View.GONE

        if (countingDownDateBasedDiscount) {
            val dbd = variant.dateBasedDiscount
            progressView.bind(dbd!!, ProductDetailFragmentUpdatePrices111(this))
        } else {
            progressView.reset()
        }

        if (descriptionStub == null) {
            descriptionStub =
                (requireView().findViewById<View>(R.id.productdetail_description_row_stub) as ViewStub?)?.inflate() as ViewGroup?
        }
        val currentPrice = variant.price
        val cartItem = CartHolder.instance.cartItem
        // A subscription cart shows effectivePrice as the old price and subscriptionPrice as the
        // new one; otherwise oldPrice and effectivePrice.
        val oldP =
            if (cartItem != null && cartItem.isSubscription()) currentPrice.effectivePrice else currentPrice.oldPrice
        // Prices are formatted with two decimals, then split into integer and decimal parts
        val priceText = oldP.formatTwoDecimalPlace()
        val arrPrice = priceText.split(".")
        val subPrice =
            if (cartItem != null && cartItem.isSubscription()) currentPrice.subscriptionPrice else currentPrice.effectivePrice
        val subPriceText = subPrice.formatTwoDecimalPlace()
        val arrSubPrice = subPriceText.split(".")
        val sale = if (currentPrice.isShowDot) "." else ","
        // The integer part goes through toDisplayAmount, and its commas become dots when isShowDot
        // is false. The decimal part is added with "." or "," only when isShowDecimalPart.
        // Example: if the two-decimal text is "1234.50" and toDisplayAmount gives "1,234", a comma
        // style with decimals builds "CUR 1.234,50".
        val subScale = if (currentPrice.isShowDecimalPart) sale + arrSubPrice[1] else ""
        val subPriceMixin = if (currentPrice.isShowDot) {
            arrSubPrice[0].toDisplayAmount()
        } else {
            arrSubPrice[0].toDisplayAmount().replace(",", ".")
        }
        val mSubPrice = currentPrice.displayCurrency + " " + subPriceMixin + subScale
        val scale = if (currentPrice.isShowDot) "." else ","
        val postfix = if (currentPrice.isShowDecimalPart) scale + arrPrice[1] else ""
        val mPriceMixin = if (currentPrice.isShowDot) {
            arrPrice[0].toDisplayAmount()
        } else {
            arrPrice[0].toDisplayAmount().replace(",", ".")
        }
        val mPriceTotal = currentPrice.displayCurrency + " " + mPriceMixin + postfix
        // An expired date-based discount writes to the ds_ price views instead of the pd_ ones and
        // shows its discount text block.
        val priceView = if (expiredDateBasedDiscount) {
            requireView().findViewById<StrikeLineView>(R.id.ds_old_price_view)
        } else {
            requireView().findViewById<StrikeLineView>(R.id.pd_old_price_view)
        }
        val newPriceView = if (expiredDateBasedDiscount) {
            requireView().findViewById<StrikeLineView>(R.id.ds_price_view)
        } else {
            requireView().findViewById<StrikeLineView>(R.id.pd_price_view)
        }
        newPriceView.visibility = View.VISIBLE
        featureDialog.setDsPrice("")
        featureDialog.setDateBasedDiscountText("")
        val root = requireView().findViewById<LinearLayout>(R.id.dateBasedDiscountPrice)
        root.visibility = if (expiredDateBasedDiscount) View.VISIBLE else View.GONE
        val mTextView = requireView().findViewById<AppCompatTextView>(R.id.dateBasedDiscountPriceText)
        mTextView.visibility = if (expiredDateBasedDiscount) View.VISIBLE else View.GONE
        if (expiredDateBasedDiscount) {
            // Show the date based discount price in the regular price view
            variant.dateBasedDiscount?.let { dateBasedDiscount ->
                mTextView.text = dateBasedDiscount.discountText
                featureDialog.setDateBasedDiscountText(dateBasedDiscount.discountText ?: "")
                val dsPriceTextView = requireView().findViewById<StrikeLineView>(R.id.pd_price_view)
                dsPriceTextView.visibility = View.VISIBLE
                val formattedPrice = dateBasedDiscount.price?.total?.formatTwoDecimalPlace()
                val dsPriceParts = formattedPrice?.split(".") ?: listOf()
                // The discount price shows only a grouped integer part when it has 5 or more
                // digits, for example "12345.00" shows toDisplayAmount("12345") then the currency.
                // Shorter ones keep decimals with a comma, for example "99.90" gives "99,90" then
                // the currency. Here the currency follows the amount.
                val dsPrice = if (dsPriceParts[0].length >= 5) {
                    dsPriceParts[0].toDisplayAmount() + " " + currentPrice.displayCurrency
                } else {
                    dsPriceParts[0] + "," + dsPriceParts[1] + " " + currentPrice.displayCurrency
                }
                dsPriceTextView.setText(dsPrice)
                featureDialog.setDsPrice(dsPrice)
            }
        }
        // mPriceTotal always contains the space after the currency, so oldP > 0 alone decides
        // whether the old price view shows and whether the sheet gets an old price.
        if (!TextUtils.isEmpty(mPriceTotal) && oldP > 0) {
            priceView.visibility = View.VISIBLE
            featureDialog.setPrice(mPriceTotal, mSubPrice, expiredDateBasedDiscount)
            requireView().findViewById<StrikeLineView>(R.id.ds_price_view).showLine = false
        } else {
            priceView.visibility = View.GONE
            featureDialog.setPrice(null, mSubPrice, expiredDateBasedDiscount)
        }
        priceView.setTextWithSmallSuffix(mPriceTotal, false)
        newPriceView.setTextWithSmallSuffix(mSubPrice, false)
        val strComponents = StringBuilder()
        // Each component becomes a "name: count unit" line; numberShow must be non-null and is
        // shown as an Int.
        for (component in variant.components) {
            strComponents.append(
                String.format(
                    Locale.getDefault(),
                    "%s: %d %s \n",
                    component.contentName,
                    component.numberShow!!.toInt(),
                    component.unitName
                )
            )
        }
        val componentTextView =
            descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_component)
        if (componentTextView != null) {
            if (!TextUtils.isEmpty(strComponents.toString())) {
                componentTextView.visibility = View.VISIBLE
                componentTextView.text = strComponents.toString()
            } else {
                componentTextView.visibility = View.GONE
            }
        }
        // Subscription carts use the subscription discount. The percentage is hidden when it is
        // null or when an expired date-based discount is shown.
        val discountPercentage =
            if (cartItem != null && cartItem.isSubscription()) currentPrice.subscriptionDiscountPercentage?.toInt() else currentPrice.discountPercentage
        if (discountPercentage != null && !expiredDateBasedDiscount) {
            requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv)
                .text = getString(R.string.product_placeholder_percentage, discountPercentage)
            requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv).visibility =
                View.VISIBLE
            featureDialog.setDiscount(requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv).text.toString())
        } else {
            requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv).visibility =
                View.GONE
            featureDialog.setDiscount(null)
        }
        featureDialog.setProductName(barName)
        if (productBrandWithDynamicUrl != null) {
            val productBrand = requireView().findViewById<TextView>(R.id.pd_product_brand_name)
            productBrand.text = productBrandWithDynamicUrl?.brandName
            productBrand.visibility = View.VISIBLE
            val productBrandArrow = requireView().findViewById<ImageView>(R.id.pd_product_brand_arrow)
            productBrandArrow.visibility = View.VISIBLE
            productBrand.setOnClickListener { route(productBrandWithDynamicUrl?.dynamicUrl) }
            productBrandArrow.setOnClickListener { route(productBrandWithDynamicUrl?.dynamicUrl) }
        } else {
            requireView().findViewById<TextView>(R.id.pd_product_brand_name).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.pd_product_brand_arrow).visibility =
                View.GONE
        }
        val barNameTextView = requireView().findViewById<TextView>(R.id.pd_product_name)
        barNameTextView.text = barName
        setProductImages(variant.images)
        cartItem?.setSelectedVariant(selectedVariant)
        // An inactive variant hides both prices, the delivery text and the discount at the end,
        // overriding what was set above.
        if (!variant.isActive) {
            newPriceView.visibility = View.GONE
            priceView.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.productdetail_discount_tv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv).visibility = View.GONE
        }
    }

    /**
     * Clears the favorite flag on every product whose id matches itemId and redraws that row; each
     * list item is cast to ProductViewModel.
     */
    fun findFavorite(
        itemId: Int,
        list: List<Any>,
        adapter: SimilarRecyclerAdapter
    ) {
        for (i in list.indices) {
            val obj = list[i]
            val product = obj as ProductViewModel
            if (product.id?.let {
                    itemId == it.toInt()
                } == true
            ) {
                product.favorite = false
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Receives links posted by onSimilarClick and the category link list, and opens them through
     * the activity's onSessionError.
     */
    @Subscribe
    fun onCategoryClick(pCategoryLinkEvent: CategoryLinkEvent) {
        coreFragmentActivity?.onSessionError(pCategoryLinkEvent.link)
    }

    /**
     * Recomputes the variant for the tapped feature with the current quantity, refreshes every
     * feature row's adapter and hides its validation message, then redraws prices. For color
     * features the slider switches to that color's images when the view model finds any.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun onClickFeature(pFeatureModel: FeatureModel) {
        selectedVariant = productDetailViewModel.updatePrice(
            productDetailViewModel.getSelectedVariant(pFeatureModel.model), true, getQuantity()
        )
        featureDialog.featureCheckClick()
        val internalLayout = requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot)
        for (index in 0 until internalLayout.childCount) {
            val activeRoot = internalLayout.getChildAt(index)
            activeRoot.findViewWithTag<Spinner>("featureSpinner")?.let { mSpinner ->
                (mSpinner.adapter as FeatureAdapter).notifyDataSetChanged()
            }
            activeRoot.findViewById<View>(R.id.featureRv)?.let {
                (it as? RecyclerView)?.adapter?.notifyDataSetChanged()
            }
            activeRoot.findViewById<View>(R.id.featureValidate)?.let {
                (it as? MaterialTextView)?.visibility = View.GONE
            }
        }
        updatePrices()
        if (pFeatureModel.isColor) {
            val images = productDetailViewModel.findImagesByFeatureId(pFeatureModel.model.id.toInt())
            if (images.isNotEmpty()) {
                setProductImages(images)
            }
        }
    }

    /**
     * Reads the link used to load the product. A non-empty transition name sets a container
     * transform for the shared element entry and no return transition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args = arguments
        if (args != null) {
            bundleLink = args.getString("link")
        }
        val transitionName = this.transitionName
        if (transitionName != null && transitionName.isNotEmpty()) {
            sharedElementEnterTransition = MaterialContainerTransform()
            sharedElementReturnTransition = null
        }
    }

    /**
     * Tapping the basket icon opens the basket. The badge shows the number of cart items from
     * OrderStepHelper and is hidden at 0.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_productdetail, menu)
        val actionView =
            menu.findItem(R.id.action_basket).actionView
        actionView.setOnClickListener { putFragmentToBackStack(BasketFragment.newInstance(), null, null) }
        badgeView = actionView.findViewById<View>(R.id.notif_count) as TextView
        val cartDetailModel = OrderStepHelper.cartDetail
        val count =
            cartDetailModel?.shoppingCartItems?.size ?: 0
        if (count != 0) {
            badgeView!!.visibility = View.VISIBLE
            badgeView?.text = Integer.toString(count)
        } else {
            badgeView!!.visibility = View.GONE
        }
    }
    /**
     * clear() disposes the coupon subscription and leaves the container usable.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Detaches the recommended categories list attached in onResume and dismisses an open rating
     * tooltip before the view is destroyed.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(ViewIds2.recommendCategoryRv).detach()
        ratingToolTip?.run {
            dismiss()
            ratingToolTip = null
        }
        super.onDestroyView()
    }

    /**
     * Sticky FavoriteEvents are removed as soon as they arrive so they are not delivered again;
     * the icon changes only when the state differs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDialogClicked(pFavoriteEvent: FavoriteEvent) {
        EventBus.getDefault().removeStickyEvent(pFavoriteEvent)
        if (productIsFavorite != pFavoriteEvent.isFavorite) {
            setFavorite(pFavoriteEvent.isFavorite)
        }
    }

    /**
     * Removes the sticky event, clears this product's favorite state when the ids match, and
     * clears the same product in all three product lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFavoriteDeleteEvent(event: FavoriteDeleteEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (event.productId == productDetailViewModel.getFirstId())
            setFavorite(false)
        findFavorite(event.productId, recentProductsAdapter.getList(), recentProductsAdapter)
        findFavorite(event.productId, similarProductsAdapter.getList(), similarProductsAdapter)
        findFavorite(event.productId, collaborativeProductsAdapter.getList(), collaborativeProductsAdapter)
    }

    /**
     * Unregistering before posting keeps this fragment from receiving its own FavoriteEvent; the
     * event is posted only when the shown favorite state differs from the last one the view model
     * delivered.
     */
    override fun onPause() {
        EventBus.getDefault().unregister(this)
        if (favoriteStatus != productIsFavorite)
            EventBus.getDefault().post(FavoriteEvent(productIsFavorite))

        super.onPause()
    }

    /**
     * Registers for EventBus, refreshes favorites in the view model and the three product lists,
     * and applies the cart item's personalization and selection. It then redraws the date,
     * observes the "is_favorite" result of the current back stack entry, refreshes the legal
     * permission flag and attaches the recommended categories list.
     */
    override fun onResume() {
        super.onResume()

        val productModel = CartHolder.getInstance().cartItem
        EventBus.getDefault().register(this)

        productDetailViewModel.updateFavorite()
        similarProductsAdapter.updateFavorites()
        recentProductsAdapter.updateFavorites()
        collaborativeProductsAdapter.updateFavorites()
        val personalizeButton: MaterialCardView = requireView().findViewById(ViewIds2.productdetail_btn_personalize_cv)
        if (productModel?.hasPersonalization == true) {
            personalizeButton.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ViewIds2.productdetail_customize_info).visibility = View.GONE
        } else
            personalizeButton.visibility = View.GONE

        productModel?.productSelection?.let { variantModel ->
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

        legalPermissionDelegation = LegalPermissionManager.isGranted()

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds2.recommendCategoryRv)
        recyclerView.attach(moreRecommendCategoryAdapter, flexLayoutManager)

    }

    /**
     * Always notifies the view model. With a selected variant it also tracks the share with the
     * view model's adjust pair, when present, and shares the variant link.
     */
    fun onShareClick() {
        productDetailViewModel.sendShareButtonClick()
        selectedVariant?.let { variant ->
            val model = productDetailViewModel.adjustModel
            model?.run { analyticsManager.trackProductShare(variant.code, first, second) }

            ShareUtils.shareText(context, variant.link)
        }
    }

    /**
     * A widget name sends a product click event with the title, bundleLink, widget name and
     * sequence, where a missing sequence counts as 0. A non-empty link creates the target fragment
     * and puts the ads model, source type ProductDetail and web link into its arguments before
     * pushing it.
     */
    @Subscribe
    fun onSimilarProductClick(itemClickEvent: ItemClickEvent) {
        analyticsManager.trackProductSelection("Ürün Seçimi", itemClickEvent.title)
        if (itemClickEvent.widgetName != null)
            productDetailViewModel.sendProductClickEvent(
                itemClickEvent.title ?: "",
                bundleLink!!,
                itemClickEvent.widgetName ?: "",
                itemClickEvent.widgetSequence?.toInt() ?: 0
            )

        if (!TextUtils.isEmpty(itemClickEvent.link)) {
            coreFragmentActivity?.createFragment(itemClickEvent.link ?: "")
                ?.also { fragment ->
                    fragment.requireArguments().run {
                        putParcelable("adsModel", itemClickEvent.adsModel)
                        putString("sourceType", Ani.SourceType.ProductDetail.name)
                        putString("webLink", itemClickEvent.webLink)
                    }
                    putFragmentToBackStack(fragment, null, null)
                }
        }
    }

    /**
     * Refund links use the title and content stored by the getRefundInfo observer; while they are
     * null, showRefundDialog asks the view model again.
     */
    @Subscribe
    fun onSummaryClick(model: SummaryItem) {
        // Refund links open the refund dialog instead of being routed
        if (model.link!!.contains("refund-info", false))
            showRefundDialog(refundContent, refundTitle)
        else
            route(model.link)
    }

    /**
     * Picking a vase option selects its variant with the current quantity and redraws prices and
     * images.
     */
    @Subscribe
    fun onVaseItemClick(pVaseItemClickEvent: VaseItemClickEvent) {
        val variant = pVaseItemClickEvent.variant
        val selectedVariant = productDetailViewModel.getSelectedVariant(variant)
        this.selectedVariant = productDetailViewModel.updatePrice(selectedVariant, true, getQuantity())
        updatePrices()
    }

    /**
     * With a transition name the enter transition waits up to 1000 ms, or until
     * observeRequiredLegalPermission starts it. After a login started by the wallet banner, a
     * logged-in result clicks the banner again so the wallet step continues.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!transitionName.isNullOrEmpty())
            postponeEnterTransition(1_000, TimeUnit.MILLISECONDS)
        AuthBaseFragment.registerProcessListener(this, LOGIN_WALLET_PROCESS_NAME) {
            if (it.isLogged) {
                requireView().findViewById<View>(ViewIds2.walletBanner).performClick()
            }
        }
    }

    override fun onViewCreated() {
        inflater = LayoutInflater.from(context)

        // store the product web link from the arguments
        CartHolder.instance.init()
        arguments?.let {
            CartHolder.instance.cartItem?.setProductUrl(it.getString("webLink"))
        }

        // Adapters are created before the view models so observers that fire at once find them
        // initialized.
        initAdapter()
        refundWebviewDialog = WebviewDialog(context)
        productDetailViewModel = viewModel(ProductDetailViewModel::class, viewModelFactory)
        sharedViewModel = viewModelFromActivity(SharedViewModel::class, viewModelFactory)
        favoriteViewModel = viewModel(FavoriteViewModel::class, viewModelFactory)

        // When the comments screen returns is_to_checkout, the basket button is clicked after 10
        // ms once the view is resumed.
        setFragmentResultListener("ProductCommentFragment") { _, bundle ->
            val isCheckoutSuccess = bundle.getBoolean("is_to_checkout", false)
            if (isCheckoutSuccess) {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    // checkout opening.
                    delay(10)
                    clickAddBasketButton()
                }
            }
        }

        // Both wallet flows, the activation sheet and the SMS verification, end with the same
        // success popup when they return one.
        WalletActivateSheet.Companion().setResultListener(this) {
            it.popup?.let { popUp -> showWalletSuccessCreatedDialog(popUp) }
        }
        setFragmentResultListener("WalletSmsVerifyFragment") { _, bundle ->
            bundle.getParcelable<WalletSmsVerifyResponse>("WalletSmsVerifyFragment")?.popup?.let { popUp ->
                showWalletSuccessCreatedDialog(popUp)
            }
        }

        //product image mandatory legal permission
        productDetailViewModel.isRequiredLegalPermission().observe(ObserveRequiredLegalPermissionHandler(this))
        productDetailViewModel.getLegalPermissionConfirmed().observe(LegalPermissionConfirmedObserver(this))
        productDetailViewModel.isUploadPictureText.observe(UploadPictureTextObserver(this))
        productDetailViewModel.otherSellers.observe(BuyBoxObserver(this))
        productDetailViewModel.productCoupons.observe(ObserveProductCouponsHandler(this))
        productDetailViewModel.fetchMoreRecommendCategory.observe(ObserveFetchMoreRecommendCategoryHandler(this))
        productDetailViewModel.walletGiftBanner.observe(ObserveWalletGiftBannerHandler(this))
        productDetailViewModel.openRegisterWallet.observe(ObserveOpenRegisterWalletHandler(this))

        productdetail_fl_calendar.setOnClickListener { onCalendarClick() }

        productdetail_ll_city.setOnClickListener { onCityClick() }

        productdetail_btn_add_basket.setOnClickListener { addToBasket() }

        productdetail_btn_similarproduct.setOnClickListener { onSimilarClick() }

        productdetail_image_like.setOnClickListener { onLikeClick() }

        productdetail_image_share.setOnClickListener { onShareClick() }

        productdetail_btn_personalize.setOnClickListener {
            // Personalization only starts once shoppingCartViewModel.customize has delivered a
            // list; the current choices are stored before the customization screen opens.
            mCustomizableList?.let { list ->
                productDetailViewModel.setModels(getQuantity(), mScaleBaseItemModel, list)
                startCustomization()
            }
        }

        // Coupon states are read on an io thread and handled on the main thread; each state marks
        // its voucher collected and the whole list is redrawn. Errors are ignored.
        compositeDisposable.add(
            couponsCollectManagement.getStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(couponsAdapter::markVoucherCollected)
                .subscribe({
                    couponsAdapter.notifyDataSetChanged()
                }, {})
        )

        // Observers
        productDetailViewModel.getPurchaseBtnText().observe { text ->
            text?.let {
                customizeInfoTv.text = getProductCustomizeInfoName(it)
                productdetail_btn_add_basket.text = getCheckoutBtnName(it)
                featureDialog.setButtonName(productdetail_btn_add_basket.text.toString())
            }
        }

        // Only-cargo products hide the city card; any other value shows it.
        productDetailViewModel.isOnlyCargo().observe { isOnlyCargo ->
            productdetail_cv_city.visibility = if (isOnlyCargo == true) View.GONE else View.VISIBLE
        }

        productDetailViewModel.getSelectedVariant().observe { variant ->
            variant?.let {
                setSelectedVariant(it)
            }
        }

        // Builds one row per feature inside productDetailFeatureRoot, adding rows without removing
        // earlier ones.
        productDetailViewModel.getFeaturesCustomize().observe { featuresCustomize ->
            // up to two features, each with a single active option, are shown as one summary line
            val allFeaturesNull = featuresCustomize.orEmpty().size <= 2 &&
                    featuresCustomize?.all {
                        it.list.size == 1 && it.list[0].isActive } ?: true
            // Example: Color with Red and Size with M give "<b>Color</b>: Red - <b>Size</b>: M" in
            // one row. Returning here means the feature sheet does not receive this list.
            if (allFeaturesNull) {
                val view = inflater.inflate(
                    R.layout.list_item_productdetail_singulated_variant,
                    requireView().findViewById(R.id.productDetailFeatureRoot),
                    false
                ) as TextView
                var variantLabel = ""
                featuresCustomize!!.forEachIndexed { index, it ->
                    if (index > 0) {
                        variantLabel += " - "
                    }
                    val selectedFeatureName = "<b>%s</b>: %s".format(
                        it.name,
                        it.list[0].name
                    )
                    variantLabel += selectedFeatureName
                }
                view.text = HtmlCompat.fromHtml(variantLabel, HtmlCompat.FROM_HTML_MODE_LEGACY)
                requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot).addView(view)
                return@observe
            } else {
                // Every option gets the index of its feature in the list as its position.
                featuresCustomize?.forEachIndexed { rcycPositon, productDetailFeatureViewModel ->
                    productDetailFeatureViewModel.list.forEach { vm ->
                        vm.setPosition(rcycPositon)
                    }
                    when (productDetailFeatureViewModel.kind) {
                        // 11: color, 9: tab, 10: body size
                        11, 10, 9 -> {
                            val view = inflater.inflate(
                                R.layout.productdetail_feature_rv_row,
                                requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot),
                                false
                            )

                            val tvFeatureTitle = view.findViewById<TextView>(R.id.featureTitle)
                            val rvFeature: RecyclerView = view.findViewById(R.id.featureRv)

                            val adapter = when (productDetailFeatureViewModel.kind) {
                                11 -> {
                                    SingleRecyclerAdapter(
                                        ColorViewHolder::class.java,
                                        R.layout.productdetail_color_item
                                    )
                                }
                                9 -> {
                                    // only the last tab starts selected
                                    productDetailFeatureViewModel.list.forEach { tab -> tab.setSelected(false) }
                                    productDetailFeatureViewModel.list.lastOrNull()?.setSelected(true)
                                    SingleRecyclerAdapter(
                                        TabViewHolder::class.java,
                                        R.layout.productdetail_tab_item
                                    )
                                }
                                else -> {
                                    SingleRecyclerAdapter(
                                        BodySizeViewHolder::class.java,
                                        R.layout.productdetail_body_size_item
                                    )
                                }
                            }

                            tvFeatureTitle.text = productDetailFeatureViewModel.name
                            rvFeature.adapter = adapter
                            // setSingleRv sets the same adapter again together with the horizontal
                            // layout and spacing.
                            setSingleRv(adapter, rvFeature)
                            productDetailFeatureViewModel.list.apply {
                                adapter.addItem(this)
                            }

                            requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot).addView(view)
                        }
                        // dropdown
                        2 -> {
                            val view = inflater.inflate(
                                R.layout.productdetail_feature_spinner_row,
                                requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot),
                                false
                            )

                            // placeholder entry that shows the feature title
                            val spinnerDefaultModel = ProductDetailFeatureItemViewModel().apply {
                                setId(-1)
                                setName(productDetailFeatureViewModel.name)
                            }

                            val spinnerContentTemp = ArrayList<ProductDetailFeatureItemViewModel>()
                            spinnerContentTemp.addAll(productDetailFeatureViewModel.list)
                            spinnerContentTemp.add(0, spinnerDefaultModel)

                            val adapter = FeatureAdapter(requireContext(), R.layout.ordertrack_more_spinner_row, spinnerContentTemp)
                            val spinner = view.findViewWithTag<Spinner>("featureSpinner")
                            spinner.adapter = adapter
                            spinner.onItemSelectedListener = FeatureSpinnerItemSelectedListener(spinnerContentTemp, this@ProductDetailFragment, view)
                            requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot).addView(view)
                        }
                        // wooden base
                        8 -> {
                            // Kind 8 goes to the vase list; any kind not listed here gets no row.
                            setVaseItems(productDetailFeatureViewModel.list)
                        }
                    }
                }
            }
            // The sheet gets the feature list, or an empty one for null.
            featureDialog.setFeature(featuresCustomize.orEmpty())
        }

        productDetailViewModel.getCommentDetail().observe { commentDetailViewModel ->
            commentDetailViewModel?.let {
                setCommentDetail(it)
            }
        }

        productDetailViewModel.getCategoryLink().observe { links ->
            links?.let {
                setCategoryLink(links)
            }
        }

        // Any value, even null, switches the page to the inactive-product state.
        productDetailViewModel.getShowWarningIsActive().observe {
            showWarningIsActive()
        }

        productDetailViewModel.getDescription().observe { model ->
            model?.let {
                setProductDescription(it)
            }
        }

        // The triple holds payment types, installment images and the pay-on-door text, in that
        // order.
        productDetailViewModel.getPaymentTypes().observe { tripe ->
            tripe?.let {
                setPaymentTypes(it.first, it.second, it.third)
            }
        }

        productDetailViewModel.getSalesInformationAndInstallment().observe {
            setSalesInformationAndInstallment(it)
        }

        productDetailViewModel.getRelatedProducts().observe {
            it?.let { list ->
                setRelatedProducts(list)
            }
        }

        productDetailViewModel.getCollaborativeProducts().observe {
            it?.let { list ->
                setCollaborativeProducts(list)
            }
        }

        productDetailViewModel.getLastVisitProduct().observe {
            it?.let { list ->
                setRecentProducts(list)
            }
        }

        productDetailViewModel.getDeliveryWarningMessage().observe { message ->
            setDeliveryWarningMessage(message)
        }

        productDetailViewModel.getDatePickerVisibility().observe { isVisible ->
            isVisible?.let {
                setDatePicker(it)
            }
        }

        productDetailViewModel.getQuantityVisibility().observe { isVisible ->
            setQuantitySpinner(isVisible)
        }

        productDetailViewModel.getDiscountBannerVisibility().observe { isVisible ->
            setDiscountBanner(isVisible)
        }

        productDetailViewModel.getOriginalBadge().observe { image ->
            image?.let {
                setOriginalImage(it)
            }
        }

        productDetailViewModel.getPersonalizedBadge().observe { image ->
            image?.let {
                setPersonalizeBadge(it)
            }
        }

        //ChangeDateTime
        productDetailViewModel.getChangeDate().observe {
            setChangeDate()
        }

        // RealTime Observers

        productDetailViewModel.getRealTime().observe { realTimeViewModel ->
            realTimeViewModel?.let {
                setRealTimeWidget(it)
            }
        }

        // Favorite Observable
        productDetailViewModel.isFavorite().observe { isFavorite ->
            isFavorite?.let {
                // The value from the view model becomes the baseline for onPause as well as the
                // shown state.
                favoriteStatus = it
                setFavorite(it)
            }
        }

        //  Customize observers
        productDetailViewModel.getCustomizable().observe {
            setPersonalize(it)
        }

        productDetailViewModel.getScaleItemCustomize().observe {
            setScaleItemCustomize(it)
        }

        // Stock-count observers
        productDetailViewModel.getChangeQuantityDialog().observe {
            it?.let {
                showChangeQuantityDialog(it.first, it.second)
            }
        }

        productDetailViewModel.getProductImages().observe { imageUrls ->
            imageUrls?.let {
                setProductImages(it)
            }
        }

        productDetailViewModel.getClearCalendar().observe {
            clearCalendar()
        }

        // Name and brand are only stored here; updatePrices puts them on screen.
        productDetailViewModel.getDetailBarView().observe {
            it?.let { map ->
                barName = map.first.orEmpty()
                productBrandWithDynamicUrl = map.second
            }
        }

        productDetailViewModel.getDeliveryText().observe {
            it?.let { text ->
                setBarDeliveryText(text)
            }
        }

        // Alternate Products Observers
        productDetailViewModel.getHideAlternateProduct().observe {
            it?.let { alternateProductStub?.visibility = View.GONE }
        }

        productDetailViewModel.getAlternateProduct().observe { product ->
            product?.let { setAlternateProduct(it) }
        }

        // ProductDetailRegionPicker Observable
        sharedViewModel.selectedCity.observe {
            if (TextUtils.isEmpty(it?.districtName)) {
                regionSelected = false
                productDetailViewModel.callDefaultInstallmentImage(quantity = getQuantity())
                productdetail_tv_city_label.text = setTextWhereToSendView(spHelper.resources)
                productdetail_tv_city.visibility = View.GONE
                productdetail_tv_city_arrow.visibility = View.VISIBLE
                productdetail_iv_edit.visibility = View.GONE
                productdetail_tv_edit.visibility = View.GONE
                realTimeViewStub?.visibility = View.GONE
                val itemBasket = CartHolder.instance.cartItem
                if (itemBasket?.freeDeliveryInfo != 0) {
                    productdetail_discount_tv.visibility = View.VISIBLE
                    itemBasket?.setFreeDeliveryApplied(false)
                    updatePrices()
                }
            } else {
                // A district marks the region as chosen and shows its name with the edit controls.
                regionSelected = true
                productdetail_tv_city.text = it?.districtName
                productdetail_tv_city.visibility = View.VISIBLE
                productdetail_tv_city_label.text = getString(R.string.productlist_citysearch_header)
                productdetail_tv_city_arrow.visibility = View.GONE
                productdetail_iv_edit.visibility = View.VISIBLE
                productdetail_tv_edit.visibility = View.VISIBLE
            }
        }

        // A completed login reloads the default installment images for the current quantity.
        sharedViewModel.loginCompleted.observe { loginCompleted ->
            productDetailViewModel.callDefaultInstallmentImage(quantity = getQuantity())
        }

        productdetail_tv_city_label.text = setTextWhereToSendView(spHelper.resources)
        // Any error alert finishes the activity once dismissed.
        productDetailViewModel.getError().observe { errorMessage ->
            AlertHelper.createAlert(
                requireActivity(),
                errorMessage ?: "",
                null
            ) { dialog, _ ->
                dialog.dismiss()
                activity?.finish()
            }.show()
        }

        // market place
        productDetailViewModel.getMarketPlace().observe {
            it?.let {
                setMarketPlace(it)
            }
        }

        // adjustable canvas response
        shoppingCartViewModel.canvas.observe { canvas ->
            canvas?.let {
                productDetailViewModel.setCanvasResponse(it)
            }
        }

        productDetailViewModel.getProductSummary().observe {  model ->
            model?.let {
                setSummary(it)
            }
        }
        productDetailViewModel.getRefundInfo().observe { refundLinkModel ->
            refundLinkModel?.let {
                refundTitle = it.title
                refundContent = it.description
                showRefundDialog(refundContent, refundTitle)
            }
        }

        productDetailViewModel.getTechnicalList().observe {
            it?.let {
                setTechnical(it)
            }
        }

        // Reason names are mapped in the same order as reportList, so onReportSubmitted can pick
        // the category by index.
        productDetailViewModel.getReportError().observe { reportList ->
            if (reportList.isNullOrEmpty()) {
                productDetailReportCV.visibility = View.GONE
            } else {
                productDetailReportCV.visibility = View.VISIBLE
                val items = reportList.map {
                    it.name
                }.toMutableList()
                productDetailReportBtn.setOnClickListener {
                    showReportDialog(items, reportList)
                }
            }
        }

        productDetailViewModel.getReportMessage().observe {
            AlertHelper.createAlert(
                requireActivity(),
                it?.messageTitle ?: "",
                it?.messageText ?: ""
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }

        productDetailViewModel.getNoStockDialog().observe {
            showNoStockDialog(it)
        }

        // Unlike setPersonalize, which keeps the first list, every non-null customize value
        // replaces mCustomizableList.
        shoppingCartViewModel.customize.observe {
            it?.let {
                mCustomizableList = it
            }
        }

        productDetailViewModel.getSegmentScreenCategory().observe {
            sendScreenEvent("Product Detail", categoryNo = it)
        }

        // When the click_add_to_basket argument is true, the basket flow starts once the product
        // detail has loaded. The argument is not cleared, so each true value repeats it.
        productDetailViewModel.fetchingProductDetailCompleted.observe {
            if (it == true) {
                if (arguments?.getBoolean("click_add_to_basket") == true) {
                    productdetail_btn_add_basket.callOnClick()
                }
            }
        }

        // follow changes of the image legal permission while this fragment is alive
        // A change re-applies the product's image permission state, once the view model holds it.
        LegalPermissionManager.observeLegalPermissionDelegate(this) { _ ->
            productDetailViewModel.isRequiredLegalPermission().value?.let { observeRequiredLegalPermission(it) }
        }

        // The product loads only when a link was passed. The source type comes from the arguments,
        // with None when absent, and the ads model is passed along.
        if (!bundleLink.isNullOrEmpty()) {
            productDetailViewModel.getProductDetail(
                bundleLink!!, getQuantity(),
                adsModel = arguments?.getParcelable<AdsModel>("adsModel"),
                sourceType = Ani.SourceType.valueOf(arguments?.getString("sourceType", Ani.SourceType.None.name)!!),
            )
        }
        // The IVR button shows only when the general settings turn on the assistant widget.
        if(spHelper.generalSettings?.settings?.isShowIvrAssistantWidget == true) {
            productdetail_ivr.visibility = View.VISIBLE
            productdetail_ivr.setOnClickListener {
                showIvrAssistant()
            }
        }
        onAdvertSeenListener()
    }

    override fun screenName(): String? = null

    /**
     * Opens the IVR assistant screen over the product detail.
     */
    private fun showIvrAssistant() {
        putFragmentToBackStack(IvrFragment(), null, null)
    }


    override fun layout() = R.layout.productdetail_fragment


    /**
     * Like taps from the product lists go to FavoriteLikeHelper with the customer token and the
     * ProductDetail page.
     */
    private fun likeClick(event: LikeEvent) {
        FavoriteLikeHelper.handleLike(
                fragment = this,
                favoriteSearchSource = favoriteViewModel,
                customerToken = spHelper.getCustomerToken(),
                event = event,
                analyticsPage = WishlistCollectionEventPage.ProductDetail)
    }


    /**
     * The Unit value carries no data; each event opens the wallet activation sheet.
     */
    internal fun observeOpenRegisterWallet(unit: Unit) {
        putFragmentToBackStack(WalletActivateSheet.Companion().create(), null, null)
    }

    /**
     * Clears the realtime selection store on every back press and returns false.
     */
    override fun onBackPressed(): Boolean {
        RealtimeSelectionStoreHolder.getInstance().clear()
        return false
    }



    private fun onCouponStateLoaded(state: CouponsCollectManagement.CouponState) {
    }

    private fun onCouponCollectError(error: Throwable) {
    }


    /**
     * Shows or hides the calendar card as the view model reports.
     */
    private fun setDatePicker(visible: Boolean) {
        productdetail_cv_calendar.isVisible = visible
    }


    /**
     * The label matches the state after the tap: the fewer-sellers text while all are shown, the
     * more-sellers text otherwise.
     */
    private fun setOtherSellerShowAllButtonText(isShowingAll: Boolean) {
        contentOtherSellerProducts
                .findViewById<MaterialButton>(ViewIds2.btnShowAll)
                .text = if (isShowingAll) getString(R.string.buy_box_show_fewer_sellers)
        else getString(R.string.buy_box_show_more_sellers)
    }

    /**
     * Any pick enables the send button; returning true lets the picked reason stay selected.
     */
    private fun showReportDialogLambda(dialog: MaterialDialog, itemView: View?, position: Int, text: CharSequence?): Boolean {

        val btnAccept = dialog.getActionButton(DialogAction.POSITIVE)

        btnAccept.isEnabled = true

        return true
    }

    companion object {

        /**
         * These keys match the literal strings read elsewhere in this class, such as the variant
         * code stored by setSelectedVariant and the flags read in onViewCreated() and
         * setCommentDetail.
         */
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
         * Stores the product link, the open_comment flag and the deep link used by
         * observeProductCoupons.
         */
        fun newInstance(link: String?, bundle_deep_link: String, openComment: Boolean = false) =
            ProductDetailFragment().withArgs("link" to link, OPEN_COMMENT to openComment, "deep_link" to bundle_deep_link)
    }

}
