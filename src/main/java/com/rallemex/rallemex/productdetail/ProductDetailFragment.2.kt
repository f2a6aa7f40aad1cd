package com.rallemex.rallemex.productdetail

import android.graphics.Color
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productdetail.adapter.MoreRecommendCategoryAdapter
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.viewholder.CategoryLinkViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.VaseItemViewHolder
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.BuyBoxItem
import com.seltavel.codex.models.CouponsProductDetailCouponsModel
import com.seltavel.codex.models.OtherSellerResponse
import com.seltavel.codex.models.ProductDetailsViewModel
import com.seltavel.codex.models.RecommendedSearchSuggestModel
import com.seltavel.util.applyLinkSpan
import com.seltavel.util.onLinkClick
import com.seltavel.util.scrollToView
import com.seltavel.util.withBoldText
import com.seltavel.widget.CsNestedScrollView
import com.google.android.material.button.MaterialButton
import unnamed.CoreFragmentActivity
import unnamed.CsDialogFragment
import unnamed.DensityUtils
import unnamed.HorizontalSpaceItemDecoration
import unnamed.ImageBinder
import unnamed.SliderSnapHelper
import unnamed.VerticalSpaceItemDecoration
import unnamed.ViewIds2

class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {

    /**
     * Kept as a separate Lazy so observeLegalPermissionConfirmed can call isInitialized() without
     * creating the adapter. legalPermissionRequired is read from viewModel only once, when the
     * adapter is first used. Later permission changes reach it through
     * updateImagesByLegalPermission, not through this value.
     */
    private val moreRecommendCategoryAdapterDelegate: Lazy<MoreRecommendCategoryAdapter> = lazy {
        MoreRecommendCategoryAdapter(
            fragmentManager = childFragmentManager, onProductItemClicked = {
                if (it != null) {
                    // Null clicks are ignored. Only the first element of the pair is used as the
                    // deeplink.
                    KotlinRouter.productDetailDeeplink(it.first)
                }
            }, legalPermissionRequired = viewModel.requiredLegalPermission.value?.let {
                ImageBinder.canShowImage(it)
            } ?: false, onFavoriteClicked = {
                likeClick(it)
            })
    }
    private lateinit var vaseAdapter: ItemListAdapter
    private val moreRecommendCategoryAdapter by moreRecommendCategoryAdapterDelegate
    private var mLegalPermissionDialog: CsDialogFragment? = null
    private var similarProductsAdapter: SimilarRecyclerAdapter? = null
    private var recentProductsAdapter: SimilarRecyclerAdapter? = null
    private var collaborativeProductsAdapter: SimilarRecyclerAdapter? = null
    private lateinit var categoryLinkAdapter: ItemListAdapter

    private fun initAdapter() {
        // Image slider
        requireView().findViewById<RecyclerView>(ViewIds2.sliderVP).setNestedScrollingEnabled(false)
        SliderSnapHelper().attach(requireView().findViewById(ViewIds2.sliderVP))
        requireView().findViewById<RecyclerView>(ViewIds2.sliderVP).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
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

        similarProductsAdapter = SimilarRecyclerAdapter(
            SingleProductItemViewHolder::class.java,
            R.layout.product_item_single,
            callback = { }
        ) {
            likeClick(it)
        }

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

        requireView().findViewById<RecyclerView>(ViewIds2.pd_rv_categorylink).apply {
            // Nested scrolling is turned off so this list scrolls with the enclosing scroll view
            // instead of on its own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ProductDetailFragment.context)
            adapter = categoryLinkAdapter
        }
    }

    private fun initBaseBuyBox(buyBoxItem: BuyBoxItem): Unit = with(requireView()) {
        findViewById<View>(ViewIds2.contentSellerRatingLayout).isVisible = true

        // Uses isNullOrEmpty, so a whitespace-only rating still counts as present and is shown.
        val ratingNotBlankOrNull = buyBoxItem.branchRating.isNullOrEmpty().not()

        val buyBoxBranchName = SpannableStringBuilder(buyBoxItem.branchName).applyLinkSpan(
            buyBoxItem.storeLink,
            buyBoxItem.branchName
        )
        findViewById<View>(ViewIds2.contentSellerRatingLayout)
            .findViewById<AppCompatTextView>(ViewIds2.txtSellerName)
            .apply {
                text = buyBoxBranchName
                onLinkClick { link ->
                    route(link)
                    true
                }
            }

        findViewById<View>(ViewIds2.contentSellerRatingLayout)
            .findViewById<TextView>(ViewIds2.txtRatingValue)
            .apply {
                text = buyBoxItem.branchRating.orEmpty()
                // ratingColor must be a value Color.parseColor accepts, such as "#RRGGBB". It is
                // parsed even when the rating itself is hidden.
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
                // The 100 dp end margin is applied only when a rating exists. Otherwise the margin
                // is left as it was, not reset. Reassigning layoutParams makes the change take
                // effect.
                val params = layoutParams as ConstraintLayout.LayoutParams
                if (buyBoxItem.branchRating.isNullOrEmpty().not()) {
                    params.marginEnd = DensityUtils.dpToPx(requireActivity(), 100)
                }
                layoutParams = params
            }
    }

    private fun initOtherSellerItems(buyBoxItems: List<BuyBoxItem>): Unit = with(requireView()) {

        findViewById<View>(ViewIds2.contentOtherSellerProducts).isVisible = true
        findViewById<View>(ViewIds2.contentOtherSellerProducts).findViewById<RecyclerView>(ViewIds2.rvOtherSellerProducts).adapter =
            otherSellerAdapter

        otherSellerAdapter.submitList(buyBoxItems)

        findViewById<View>(ViewIds2.contentOtherSellerProducts).findViewById<MaterialButton>(ViewIds2.btnShowAll).apply {
            // The toggle appears only for more than four sellers. With 5 items it is shown; with 4
            // it is hidden.
            this.isVisible = buyBoxItems.size > 4
            this.setOnClickListener {
                otherSellerAdapter.showAll()
                // The button label follows isShowAll as read after showAll() returns.
                setOtherSellerShowAllButtonText(otherSellerAdapter.isShowAll)

                // Runs 250 ms after the toggle, and reads isShowAll when the action fires. It
                // scrolls back to the section title only when the list ended up collapsed.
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

    private fun observeBuyBox(response: OtherSellerResponse?) {
        if (response != null) {
            response.buyBox?.let { initBaseBuyBox(it) }
            // A null item list is treated as empty. The other-seller section is only ever made
            // visible here, never hidden.
            val buyBoxItems = response.buyBoxItems ?: emptyList()
            if (buyBoxItems.isNotEmpty()) {
                initOtherSellerItems(buyBoxItems)
            }
        }
    }

    private fun observeFetchMoreRecommendCategory(data: RecommendedSearchSuggestModel?) {

        // A null model or empty suggestions both hide the whole category section.
        if (data?.suggestions.isNullOrEmpty().not()) {
            requireView().findViewById<TextView>(ViewIds2.recommendedTitle).text = data?.title
            requireView().findViewById<LinearLayout>(ViewIds2.categoryParent).isVisible = true
            moreRecommendCategoryAdapter.submitList(data?.suggestions)
        } else {
            requireView().findViewById<LinearLayout>(ViewIds2.categoryParent).isVisible = false
        }
    }

    private fun observeIsUploadPictureText(data: BoldTextModel?) {
        with(requireView()) {
            // Visibility tracks whether a model arrived. The text is set only when it is non-null.
            findViewById<View>(ViewIds2.contentVisualConfirmationLayout).isVisible = data != null
            if (data != null) {
                findViewById<View>(ViewIds2.contentVisualConfirmationLayout).findViewById<AppCompatTextView>(
                    ViewIds2.visualConfirmationText
                ).text = SpannableStringBuilder(data.text).withBoldText(boldText = data.boldText)
            }
        }
    }

    private fun observeLegalPermissionConfirmed(isConfirmed: Boolean?) {
        // Both null and false count as not confirmed and leave the screen through the activity's
        // back press.
        if (isConfirmed == true) {
            setLegalPermissionDelegation(true)
            mLegalPermissionDialog?.dismiss()

            similarProductsAdapter?.updateImagesByLegalPermission()
            collaborativeProductsAdapter?.updateImagesByLegalPermission()
            recentProductsAdapter?.updateImagesByLegalPermission()
            // Checking isInitialized() first avoids building the adapter (and reading viewModel)
            // just to refresh it. An adapter created later picks up the current permission at
            // creation.
            if (moreRecommendCategoryAdapterDelegate.isInitialized()) {
                moreRecommendCategoryAdapter.updateImagesByLegalPermission()
            }
        } else {
            baseActivity()?.onBackPressed()
        }
    }

    private fun observeProductCoupons(data: CouponsProductDetailCouponsModel?) = with(requireView()) {
        // With null or empty coupons nothing is touched, so the list keeps its earlier visibility
        // and contents.
        if (data?.coupons.isNullOrEmpty().not()) {
            findViewById<RecyclerView>(ViewIds2.rvCoupons).isVisible = true
            findViewById<RecyclerView>(ViewIds2.rvCoupons).adapter = couponsAdapter

            val items = (data?.coupons ?: listOf()).map { item ->
                if (bundleDeepLink.contains(item.link.orEmpty())) {
                    item.orderLink = null
                    item.productList?.firstOrNull()?.link = null
                }
                item
            }
            couponsAdapter.submitList(items.toMutableList())
        }
    }

    private fun observeRequiredLegalPermission(productDetailViewModel: ProductDetailsViewModel?) {
        productDetailViewModel?.let {
            val legalPermissionRequired = ImageBinder.canShowImage(it)
            if (legalPermissionRequired) {
                productDetailVPAdapter.setCanShowImage(legalPermissionRequired)
            } else {
                productDetailVPAdapter.setCanShowImage(false)
                // Images are withheld here, so a postponed shared-element enter transition is
                // started directly rather than left waiting.
                if (transitionName.isNullOrEmpty().not()) {
                    startPostponedEnterTransition()
                }
                // The dialog is shown only when the product carries legal permission text. Without
                // it, images stay hidden and no dialog appears.
                it.product.legalPermissionData?.textData?.let { legalPermissionTextData ->
                    showLegalPermissionDialog(legalPermissionTextData)
                }
            }
        }
    }
}
