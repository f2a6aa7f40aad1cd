package com.rallemex.rallemex.productdetail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.base.WebviewDialog
import com.base.adapter.ItemListAdapter
import com.base.utility.observeLegalPermissionDelegate
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productdetail.adapter.viewholder.BodySizeViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.ColorViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.TabViewHolder
import com.rallemex.rallemex.wallet.create.WalletActivateSheet
import com.rallemex.rallemex.wallet.create.WalletSmsVerifyFragment
import com.rallemex.lolaflora.R
import com.seltavel.ani.Ani
import com.seltavel.codex.models.AdsModel
import com.seltavel.codex.models.ProductBrandWithDynamicUrlModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.fragment_product_detail.*
import kotlinx.coroutines.delay
import unnamed.AlertHelper
import unnamed.CartHolder
import unnamed.CoreFragmentActivity
import unnamed.DisposableBag
import unnamed.LegalPermissionManager
import unnamed.FavoriteViewModel
import unnamed.SharedViewModel
import unnamed.UiSchedulers
import unnamed.WorkSchedulers

/**
 * Product detail screen built on PreCheckoutFragment that also receives back presses from
 * CoreFragmentActivity. onViewCreated wires every view model observer and click handler.
 */
class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {

    /**
     * Holds the coupon collection subscription.
     */
    private val compositeDisposable = DisposableBag()
    lateinit var productDetailViewModel: ProductDetailViewModel
    private lateinit var sharedViewModel: SharedViewModel

    private lateinit var favoriteViewModel: FavoriteViewModel
    /**
     * Mirrors the last non-null value of isFavorite.
     */
    private var favoriteStatus: Boolean = false

    private var bundleLink: String? = null
    private var barName: String? = null
    private var productBrandWithDynamicUrl: ProductBrandWithDynamicUrlModel? = null

    /**
     * Latest customization list from shoppingCartViewModel.customize. While it is null, the skip
     * and personalize actions add nothing.
     */
    private var mCustomizableList: List<ProductDetailCustomizationViewModel>? = null

    private var alternateProductStub: View? = null
    private var refundWebviewDialog: WebviewDialog? = null
    private var refundTitle: String? = null
    private var refundContent: String? = null

    private lateinit var inflater: LayoutInflater

    private var regionSelected: Boolean = false

    private var realTimeViewStub: View? = null

    override fun onViewCreated() {
        inflater = LayoutInflater.from(context)

        // store the product web link from the arguments
        CartHolder.instance.init()
        arguments?.let {
            CartHolder.instance.itemBasket?.setProductUrl(it.getString("webLink"))
        }

        initAdapter()
        refundWebviewDialog = WebviewDialog(context)
        productDetailViewModel = viewModel(viewModelFactory)
        sharedViewModel = viewModelFromActivity(viewModelFactory)
        favoriteViewModel = viewModel(viewModelFactory)

        // Registered in onViewCreated so the result from "ProductCommentFragment" is delivered to
        // this fragment. Only a true "is_to_checkout" flag opens checkout; a missing key counts as
        // false.
        setFragmentResultListener("ProductCommentFragment") { _, bundle ->
            val isCheckoutSuccess = bundle.getBoolean("is_to_checkout", false)
            if (isCheckoutSuccess) {
                // launchWhenResumed holds the navigation until the view lifecycle is resumed, so
                // checkout is not opened while this screen is still stopped behind the fragment
                // that sent the result. The short delay then runs goToCheckoutFragment after the
                // resume pass instead of inside it.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    // checkout opening.
                    delay(10)
                    goToCheckoutFragment()
                }
            }
        }

        WalletActivateSheet.registerResultListener(this) {
            showWalletSuccessCreatedDialog(it.wallet)
        }
        WalletSmsVerifyFragment.registerResultListener(this) {
            showWalletSuccessCreatedDialog(it.wallet)
        }

        //product image mandatory legal permission
        observe(productDetailViewModel.isRequiredLegalPermission()) { shouldShow ->
            shouldShow?.let {
                // A null value leaves the legal-permission block as it was.
                legal_required_ll.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        observe(productDetailViewModel.legalPermissionConfirmed) { isUserConfirm ->
            isUserConfirm?.let { confirmed ->
                if (!confirmed) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.legal_confirmation_failed_text),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        observe(productDetailViewModel.isUploadPictureText()) { uploadPictureMessage ->
            productdetail_gift_text.text = uploadPictureMessage
        }

        observe(productDetailViewModel.otherSellers) { retailers ->
            when (retailers.isNotEmpty()) {
                true -> {
                    otherSellersLayout.setOnClickListener {
                        productDetailViewModel.openOtherSellerDialog()
                        context?.let { context ->
                            val bundle = Bundle()
                            otherSellersLayout.tag?.let {
                                bundle.putString(
                                    EventParams.CONTENT_ID,
                                    it.toString()
                                )
                            }
                            Analytics.addEvent(
                                context, Events.Product.OTHER_SELLERS_OPEN,
                                bundle = bundle,
                                useGA4Prefix = true
                            )
                        }
                    }
                    otherSellersLayout.isVisible = true
                }

                else -> otherSellersLayout.isVisible = false
            }
        }

        observe(productDetailViewModel.productCoupons) { couponModels ->
            productdetail_cv_coupons.isVisible = couponModels.isNotEmpty()
            couponsAdapter.updateList(couponModels)
        }

         observe(productDetailViewModel.fetchMoreRecommendCategory) { model ->
             if(!model.category.isNullOrEmpty()){
                 uiRecommendCategory(model,this@ProductDetailFragment)
             }

         }

         observe(productDetailViewModel.walletGiftBanner) { model ->
             if(model.enabled){
                 showWalletGiftBanner(model, this@ProductDetailFragment)
                 productDetailViewModel.markPrizeBoxBannerImpression()
             }else {
                 walletGiftBanner.isVisible = false
             }

         }


         observe(productDetailViewModel.openRegisterWallet) {
             it?.let { activationType ->
                 if(isAdded && !isDetached && !parentFragmentManager.isStateSaved) {
                     val walletFeatureActive = spHelper.generalSettings.walletSettings.isCouponActive
                     // With the wallet coupon setting off, the request is dropped without a login
                     // prompt or sheet.
                     if(!walletFeatureActive) return@observe

                     context?.let { context ->
                     if(!isUserLoggedIn() && !isAwareFlowSession()){
                             showLogin(context, hasAdded = false)
                         } else {
                         val cozyWalletBottomSheet = WalletActivateSheet.Companion.newInstance(
                             activationType.name
                         )
                         cozyWalletBottomSheet.show(childFragmentManager, "wallet-active-bottomsheet")
                     }
                 }
             }
         }
         }

        productdetail_fl_calendar.setOnClickListener {
            showDatePicker(
                productDetailViewModel.productDetailItemViewModel.value?.isPersonalizable == true
            )
        }

        productdetail_ll_city.setOnClickListener {
            openCityBottomSheet()
        }

        // The basket button's action depends on the label resource currently in purchaseBtnText. A
        // null label is handled the same as plain add-to-basket.
        productdetail_btn_add_basket.setOnClickListener {
            // Passed to showLogin so that, after login, the flow is treated as an add-to-basket
            // attempt.
            val hasAdded = true
            when (productDetailViewModel.purchaseBtnText.value) {
                R.string.product_detail_add_to_basket, null -> {
                    context?.let { context ->
                        if(isUserLoggedIn() || isAwareFlowSession()){
                            addToCart() { isReverse, isCheckout ->
                                if (isReverse) {
                                    goToReverse(ProductCardModel())
                                } else if (isCheckout) {
                                    goToShoppingCart(hasAdded)
                                }
                            }

                            Analytics.fastCheckoutClick(
                                productDetailId.orEmpty(),
                                screenName = ScreenNameType.AddToCart
                            )
                        } else {
                            showLogin(context, hasAdded)
                            showLoginAnalytics()
                        }
                    }
                }

                R.string.product_detail_add_to_basket_with_customize -> {
                    context?.let { context ->
                        if(isUserLoggedIn() || isAwareFlowSession()){
                            addToCart() { isReverse, isCheckout ->
                                if (isReverse) {
                                    goToReverse(ProductCardModel())
                                } else if (isCheckout) {
                                    goToShoppingCart(hasAdded)
                                }
                            }
                            Analytics.addEvent(
                                context = context,
                                event = Events.Product.ADD_TO_BASKET_WITH_CUSTOMIZABLE_CLICK,
                                useGA4Prefix = true
                            )
                        } else {
                            showLogin(context, hasAdded)
                            showLoginAnalytics()
                        }
                    }
                }

                R.string.product_detail_skip_customize -> {
                    // The stock check only runs when a variant is selected. If any stock entry is
                    // above zero, the "plus" stock rule applies; otherwise the plain one does.
                    // Either check failing ends the click.
                    productDetailViewModel.selectedVariant.value?.let { variant ->
                        val hasFullStock =
                            variant.stocks?.any {
                                it.stockCount > 0
                            } == true

                        if (hasFullStock) {
                            if (!availablePlusStock()) {
                                return@setOnClickListener
                            }
                        } else {
                            if (!availableStock()) {
                                return@setOnClickListener
                            }
                        }
                    }
                    context?.let { context ->
                        if(isUserLoggedIn() || isAwareFlowSession()){
                            // The quantity is written to the basket item before the customized add
                            // reads it.
                            CartHolder.instance.itemBasket?.productQuantity = getQuantity()
                            // With no customization list yet, nothing is added to the cart, but
                            // the skip event below is still logged.
                            mCustomizableList?.let { list ->
                                cartProductCustomize(list) { isReverse, isCheckout ->
                                    if (isReverse) {
                                        goToReverse(ProductCardModel())
                                    } else if (isCheckout) {
                                        goToShoppingCart()
                                    }
                                }
                            }
                            Analytics.addEvent(
                                context = context,
                                event = Events.Product.SKIP_CUSTOMIZABLE_CLICK,
                                useGA4Prefix = true
                            )
                        }else {
                            showLogin(context, hasAdded = false)
                            showLoginAnalytics()
                        }
                    }
                }

                // Checkout opens with addToCart = true, so the cart screen treats the product as
                // just added.
                R.string.product_detail_go_to_checkout -> {
                    context?.let { context ->
                        if(isUserLoggedIn() || isAwareFlowSession()) {
                            Analytics.addEvent(
                                context = context,
                                event = Events.Product.GO_TO_CHECKOUT_FROM_PRODUCT_DETAIL_CLICK,
                                useGA4Prefix = true
                            )
                            goToShoppingCart(addToCart = true)

                        } else {
                            showLogin(
                                context,
                                hasAdded = true
                            )
                            showLoginAnalytics()
                        }
                    }
                }
            }
        }

        productdetail_btn_similarproduct.setOnClickListener {
            productDetailViewModel.changeToSimilarProductClick()
        }

        productdetail_image_like.setOnClickListener {
            // `this` is the current favorite flag. The click does nothing unless the view model
            // has a value, though the favorite event is still logged.
            productDetailViewModel.isFavorite().value?.run {
                when (spHelper.isLoggedIn) {
                    true -> {
                        // The new state is sent to the API and also applied to the UI right away.
                        // A successful response applies the same value again, and a failed one
                        // leaves the early UI change in place.
                        favoriteViewModel.setFavoriteApi(
                            productID = productDetailId ?: "",
                            callback = { isSuccess ->
                                if (isSuccess) favorite(productDetailId, !this)
                            }, !this
                        )
                        // Update UI directly
                        favorite(productDetailId, !this)
                    }
                    false -> openLoginSheet()
                }
            }

            Analytics.addEvent(
                context = requireContext(),
                event = Events.Product.FAVORITE_CLICK,
                useGA4Prefix = true
            )
        }


        productdetail_image_share.setOnClickListener {
            // The share sheet is skipped when the last entry of the share area is "-1" or when
            // showShareSheet() returns false.
            productDetailViewModel.getShareArea(isRealTime()).let {
                if (it.last() != (-1).toString()) {
                    if(showShareSheet()){
                        shareSheet.setBagUrl(productDetailViewModel.productUrl)
                            .showContextMenu(it, isFromPdp = true)
                    }
                }
            }
            Analytics.addEvent(
                context = requireContext(),
                event = Events.Product.SHARE_CLICK,
                useGA4Prefix = true
            )
        }

        productdetail_btn_personalize.setOnClickListener {
            // Personalization only starts once shoppingCartViewModel.customize has delivered a
            // list. Checkout after it requires a logged-in user, not an aware-flow session.
            mCustomizableList?.let { list ->
                shoppingCartViewModel.setPersonalization(list) { canvasResponse ->
                    cartProductCustomize(canvasResponse) { isReverse, isCheckout ->
                        if (isReverse) {
                            goToReverse(ProductCardModel())
                        } else if (isCheckout && isUserLoggedIn()) {
                            goToShoppingCart()
                        }
                    }
                }
            }
            Analytics.addEvent(
                context = requireContext(),
                event = Events.Product.PERSONALIZE_CLICK,
                useGA4Prefix = true
            )
        }

        // Collection states are read on a background scheduler and applied on the main thread.
        // Each state marks its voucher, and then the whole list is redrawn. The empty error
        // handler stops a stream error from being rethrown as an unhandled RxJava error.
        compositeDisposable.add(
            couponsCollectManagement.states
                .subscribeOn(WorkSchedulers.background())
                .observeOn(UiSchedulers.main())
                .doOnNext(couponsAdapter::markVoucherCollected)
                .subscribe({
                    couponsAdapter.notifyDataSetChanged()
                }, {})
        )

        // Observers
        observe(productDetailViewModel.purchaseBtnText) { text ->
            text?.let {
                customizeInfoTv.text = getProductCustomizeInfoName(it)
                // The basket button text must be set before it is read back for the feature
                // dialog, so the two buttons always show the same label.
                productdetail_btn_add_basket.text = getCheckoutBtnName(it)
                featureDialog.setButtonName(productdetail_btn_add_basket.text.toString())
            }
        }

        // A null value counts as not cargo-only, so the city card stays visible.
        observe(productDetailViewModel.isOnlyCargo()) { isOnlyCargo ->
            productdetail_cv_city.visibility = if (isOnlyCargo == true) View.GONE else View.VISIBLE
        }

        observe(productDetailViewModel.selectedVariant) { variant ->
            variant?.let {
                setSelectedVariant(it)
            }
        }

        // Feature rows are added to productDetailFeatureRoot on each emission, and the summary
        // branch returns before featureDialog.setFeature runs, so the dialog only gets the list
        // for the full-row layout.
        observe(productDetailViewModel.featuresCustomize) { featuresCustomize ->
            // up to two features, each with a single active option, are shown as one summary line
            val allFeaturesNull = featuresCustomize.orEmpty().size <= 2 &&
                    featuresCustomize?.all {
                        it.list.size == 1 && it.list[0].isActive } ?: true
            if (allFeaturesNull) {
                val view = inflater.inflate(
                    R.layout.list_item_productdetail_singulated_variant,
                    requireView().findViewById(R.id.productDetailFeatureRoot),
                    false
                ) as TextView
                var variantLabel = ""
                // Builds an HTML label. For example, titles "Color" and "Size" with options "Red"
                // and "M" give "<b>Color</b>: Red - <b>Size</b>: M".
                featuresCustomize!!.forEachIndexed { index, it ->
                    if (index > 0) {
                        variantLabel += " - "
                    }
                    val selectedFeatureName = "<b>%s</b>: %s".format(
                        it.title,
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
                // Each option records the index of its feature so that a selection can be traced
                // back to the feature it belongs to.
                featuresCustomize?.forEachIndexed { rcycPositon, productDetailFeatureViewModel ->
                    productDetailFeatureViewModel.list.forEach { vm ->
                        vm.setPosition(rcycPositon)
                    }
                    when (productDetailFeatureViewModel.type) {
                        // 11: color, 9: tab, 10: body size
                        11, 10, 9 -> {
                            val view = inflater.inflate(
                                R.layout.productdetail_feature_rv_row,
                                requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot),
                                false
                            )

                            val tvFeatureTitle = view.findViewById<TextView>(R.id.featureTitle)
                            val rvFeature: RecyclerView = view.findViewById(R.id.featureRv)

                            val adapter = when (productDetailFeatureViewModel.type) {
                                11 -> {
                                    ItemListAdapter(
                                        ColorViewHolder::class.java,
                                        R.layout.productdetail_color_item
                                    )
                                }
                                9 -> {
                                    // only the last tab starts selected
                                    productDetailFeatureViewModel.list.forEach { tab -> tab.setSelected(false) }
                                    // An empty tab list leaves no tab selected.
                                    productDetailFeatureViewModel.list.lastOrNull()?.setSelected(true)
                                    ItemListAdapter(
                                        TabViewHolder::class.java,
                                        R.layout.productdetail_tab_item
                                    )
                                }
                                else -> {
                                    ItemListAdapter(
                                        BodySizeViewHolder::class.java,
                                        R.layout.productdetail_body_size_item
                                    )
                                }
                            }

                            tvFeatureTitle.text = productDetailFeatureViewModel.title
                            rvFeature.adapter = adapter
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
                                setName(productDetailFeatureViewModel.title)
                                setPlaceholder(true)
                            }

                            // The placeholder is inserted at index 0, so spinner positions index
                            // spinnerContentTemp, not the feature's own list. Position n maps to
                            // feature option n - 1.
                            val spinnerContentTemp = ArrayList<ProductDetailFeatureItemViewModel>()
                            spinnerContentTemp.addAll(productDetailFeatureViewModel.list)
                            spinnerContentTemp.add(0, spinnerDefaultModel)

                            val adapter = FeatureAdapter(requireContext(), R.layout.ordertrack_more_spinner_row, spinnerContentTemp)
                            val spinner = view.findViewWithTag<Spinner>("featureSpinner")
                            spinner.adapter = adapter
                            spinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                                    // An out-of-stock choice only shows the error row. The view
                                    // model keeps its previous selection.
                                    if (spinnerContentTemp[position].isOutOfStock == true) {
                                        view.findViewById<View>(R.id.featureSpinnerErrorLayout)?.visibility = View.VISIBLE
                                    } else {
                                        view.findViewById<View>(R.id.featureSpinnerErrorLayout)?.visibility = View.GONE
                                        productDetailViewModel.updateFeatureSelected(spinnerContentTemp[position])
                                    }
                                }
                            })
                            requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot).addView(view)
                        }
                        // wooden base
                        8 -> {
                            setVaseItems(productDetailFeatureViewModel.list)
                        }
                    }
                }
            }
            featureDialog.setFeature(featuresCustomize.orEmpty())
        }

        observe(productDetailViewModel.commentDetail) { commentDetailViewModel ->
            commentDetailViewModel?.let {
                setCommentDetail(it)
            }
        }

        observe(productDetailViewModel.categoryLink) { links ->
            links?.let {
                setCategoryLink(links)
            }
        }

        observe(productDetailViewModel.showWarningIsActive) {
            showWarningIsActive()
        }

        observe(productDetailViewModel.description) { model ->
            model?.let {
                setProductDescription(it)
            }
        }

        observe(productDetailViewModel.paymentTypes) { tripe ->
            tripe?.let {
                setPaymentTypes(it.first, it.second, it.third)
            }
        }

        observe(productDetailViewModel.salesInformationAndInstallment) {
            setSalesInformationAndInstallment(it)
        }

        observe(productDetailViewModel.relatedProducts) {
            it?.let { list ->
                setRelatedProducts(list)
            }
        }

        observe(productDetailViewModel.collaborativeProducts) {
            it?.let { list ->
                setCollaborativeProducts(list)
            }
        }

        observe(productDetailViewModel.lastVisitProduct) {
            it?.let { list ->
                setRecentProducts(list)
            }
        }

        observe(productDetailViewModel.deliveryWarningMessage) { message ->
            setDeliveryWarningMessage(message)
        }

        observe(productDetailViewModel.datePickerVisibility) { isVisible ->
            isVisible?.let {
                setDatePicker(it)
            }
        }

        observe(productDetailViewModel.quantityVisibility) { isVisible ->
            setQuantitySpinner(isVisible)
        }

        observe(productDetailViewModel.discountBannerVisibility) { isVisible ->
            setDiscountBanner(isVisible)
        }

        observe(productDetailViewModel.originalBadge) { image ->
            image?.let {
                setOriginalImage(it)
            }
        }

        observe(productDetailViewModel.personalizedBadge) { image ->
            image?.let {
                setPersonalizeBadge(it)
            }
        }

        //ChangeDateTime
        observe(productDetailViewModel.changeDate) {
            setChangeDate()
        }

        // RealTime Observers

        observe(productDetailViewModel.realTime) { realTimeViewModel ->
            realTimeViewModel?.let {
                setRealTimeWidget(it)
            }
        }

        // Favorite Observable
        observe(productDetailViewModel.isFavorite()) { isFavorite ->
            isFavorite?.let {
                favoriteStatus = it
                setFavorite(it)
            }
        }

        //  Customize observers
        observe(productDetailViewModel.customizable) {
            setPersonalize(it)
        }

        observe(productDetailViewModel.scaleItemCustomize) {
            setScaleItemCustomize(it)
        }

        // Stock-count observers
        observe(productDetailViewModel.changeQuantityDialog) {
            it?.let {
                showChangeQuantityDialog(it.first, it.second)
            }
        }

        observe(productDetailViewModel.productImages) { imageUrls ->
            imageUrls?.let {
                setProductImages(it)
            }
        }

        observe(productDetailViewModel.clearCalendar) {
            clearCalendar()
        }

        // first is the bar name and second is the brand model with its dynamic URL. Both are
        // stored for later use.
        observe(productDetailViewModel.detailBarView) {
            it?.let { map ->
                barName = map.first
                productBrandWithDynamicUrl = map.second
            }
        }

        observe(productDetailViewModel.deliveryText) {
            it?.let { text ->
                setBarDeliveryText(text)
            }
        }

        // Alternate Products Observers
        observe(productDetailViewModel.hideAlternateProduct) {
            // Any non-null value hides the alternate product stub. It is never shown again from
            // here.
            it?.let { alternateProductStub?.visibility = View.GONE }
        }

        observe(productDetailViewModel.alternateProduct) { product ->
            product?.let { setAlternateProduct(it) }
        }

        // ProductDetailRegionPicker Observable
        observe(sharedViewModel.selectedCity) {
            // An empty or missing district clears the region. This resets the installment image
            // for the current quantity, hides the real-time widget, and cancels any applied free
            // delivery, then recomputes prices.
            if (TextUtils.isEmpty(it?.districtName)) {
                regionSelected = false
                productDetailViewModel.callDefaultInstallmentImage(quantity = getQuantity())
                productdetail_tv_city_label.text = setTextWhereToSendView(spHelper.deliveryCity)
                productdetail_tv_city.visibility = View.GONE
                productdetail_tv_city_arrow.visibility = View.VISIBLE
                productdetail_iv_edit.visibility = View.GONE
                productdetail_tv_edit.visibility = View.GONE
                realTimeViewStub?.visibility = View.GONE
                val itemBasket = CartHolder.instance.itemBasket
                if (itemBasket?.freeDeliveryInfo != 0) {
                    productdetail_discount_tv.visibility = View.VISIBLE
                    itemBasket?.setFreeDeliveryApplied(false)
                    updatePrices()
                }
            } else {
                // regionSelected tracks whether a district is chosen. The district name replaces
                // the "where to send" label.
                regionSelected = true
                productdetail_tv_city.text = it?.districtName
                productdetail_tv_city.visibility = View.VISIBLE
                productdetail_tv_city_label.text = getString(R.string.productlist_citysearch_header)
                productdetail_tv_city_arrow.visibility = View.GONE
                productdetail_iv_edit.visibility = View.VISIBLE
                productdetail_tv_edit.visibility = View.VISIBLE
            }
        }

        // The installment image is refreshed for the current quantity after any login completes.
        observe(sharedViewModel.loginCompleted) { loginCompleted ->
            productDetailViewModel.callDefaultInstallmentImage(quantity = getQuantity())
        }

        // Sets the city label before any selectedCity emission, so it never appears blank.
        productdetail_tv_city_label.text = setTextWhereToSendView(spHelper.deliveryCity)
        // Every error alert closes the hosting activity when dismissed. A null message shows an
        // empty alert.
        observe(productDetailViewModel.error) { errorMessage ->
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
        observe(productDetailViewModel.marketPlace) {
            it?.let {
                setMarketPlace(it)
            }
        }

        // adjustable canvas response
        observe(shoppingCartViewModel.canvas) { canvas ->
            canvas?.let {
                productDetailViewModel.setCanvasResponse(it)
            }
        }

        observe(productDetailViewModel.productSummary) {  model ->
            model?.let {
                setSummary(it)
            }
        }
        // Title and content are kept in fields before the dialog is shown, so the dialog always
        // receives the latest refund text.
        observe(productDetailViewModel.refundInfo) { refundLinkModel ->
            refundLinkModel?.let {
                refundTitle = it.title
                refundContent = it.content
                showRefundDialog(refundContent, refundTitle)
            }
        }

        observe(productDetailViewModel.technicalList) {
            it?.let {
                setTechnical(it)
            }
        }

        observe(productDetailViewModel.reportError) { reportList ->
            if (reportList.isNullOrEmpty()) {
                productDetailReportCV.visibility = View.GONE
            } else {
                productDetailReportCV.visibility = View.VISIBLE
                // The dialog items are the report names in the same order as reportList, so a
                // chosen index maps straight back to its report entry.
                val items = reportList.map {
                    it.name
                }.toMutableList()
                productDetailReportBtn.setOnClickListener {
                    showReportDialog(items, reportList)
                }
            }
        }

        observe(productDetailViewModel.reportMessage) {
            AlertHelper.createAlert(
                requireActivity(),
                it?.title ?: "",
                it?.message ?: ""
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }

        observe(productDetailViewModel.noStockDialog) {
            showNoStockDialog(it)
        }

        observe(shoppingCartViewModel.customize) {
            it?.let {
                mCustomizableList = it
            }
        }

        observe(productDetailViewModel.segmentScreenCategory) {
            sendScreenEvent("Product Detail", screenCategory = it)
        }

        // When opened with "click_add_to_basket", the basket button is clicked once loading
        // completes, so the same label-based branch runs as for a manual tap.
        observe(productDetailViewModel.fetchingProductDetailCompleted) {
            if (it == true) {
                if (arguments?.getBoolean("click_add_to_basket") == true) {
                    productdetail_btn_add_basket.callOnClick()
                }
            }
        }

        // follow changes of the image legal permission while this fragment is alive
        LegalPermissionManager.observeLegalPermissionDelegate(this) { isConfirmed ->
            productDetailViewModel.onLegalPermissionChanged(isConfirmed)
        }

        // Product detail is fetched only for a non-empty link. sourceType defaults to None, and a
        // name that is not an Ani.SourceType constant makes valueOf throw
        // IllegalArgumentException.
        if (!bundleLink.isNullOrEmpty()) {
            productDetailViewModel.getProductDetail(
                bundleLink!!, getQuantity(),
                adsModel = arguments?.getParcelable<AdsModel>("adsModel"),
                sourceType = Ani.SourceType.valueOf(arguments?.getString("sourceType", Ani.SourceType.None.name)!!),
            )
        }
        // The IVR widget and its click handler are set only when the setting is on. Otherwise the
        // view keeps its layout visibility.
        if(spHelper.generalSettings.featureSettings.showIvrAssistantWidget) {
            productdetail_ivr.visibility = View.VISIBLE
            productdetail_ivr.setOnClickListener {
                showIvrAssistant()
            }
        }
        onAdvertSeenListener()
    }
}
