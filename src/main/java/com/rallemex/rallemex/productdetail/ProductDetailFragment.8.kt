package com.rallemex.rallemex.productdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.base.views.DateBasedDiscountProgressView
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.rallemex.productdetail.event.CategoryLinkEvent
import com.rallemex.rallemex.productdetail.event.FeatureModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductBrandWithDynamicUrlModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.widget.StrikeLineView
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.transition.MaterialContainerTransform
import java.util.Locale
import unnamed.CartHolder
import unnamed.CoreFragmentActivity
import unnamed.OrderStepHelper
import unnamed.formatTwoDecimalPlace
import org.greenrobot.eventbus.Subscribe
import unnamed.toDisplayAmount

/**
 * Product detail screen. It draws prices, discounts and feature choices for the selected variant
 * and handles back press from the hosting activity.
 */
class ProductDetailFragment :
    PreCheckoutFragment(),
    CoreFragmentActivity.BackPressHandler {

    private var barName: String? = null
    private var descriptionStub: View? = null
    private var productBrandWithDynamicUrl: ProductBrandWithDynamicUrlModel? = null
    var selectedVariant: ProductDetailVariantViewModel? = null
    private var badgeView: TextView? = null
    private var bundleLink: String? = null
    lateinit var productDetailViewModel: ProductDetailViewModel

    /**
     * Redraws the price, discount, components, brand, name and images from selectedVariant. It
     * does nothing while no variant is selected.
     */
    fun updatePrices() {
        val variant = selectedVariant ?: return

        // Both flags are false when the variant has no date based discount.
        val expiredDateBasedDiscount = variant.dateBasedDiscount?.isExpired == true
        val countingDownDateBasedDiscount = variant.dateBasedDiscount?.isCountingDown == true

        val progressView = requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView)
        // The countdown is shown only while the discount is counting down. Otherwise the view is
        // reset so no old countdown keeps running in it.
        progressView.visibility = if (countingDownDateBasedDiscount) View.VISIBLE else View.GONE

        if (countingDownDateBasedDiscount) {
            val dbd = variant.dateBasedDiscount
            progressView.bind(dbd!!, PriceCountdownCallback(this))
        } else {
            progressView.reset()
        }

        // A ViewStub can be inflated only once and is then removed from the layout, so the
        // inflated row is cached and reused on later calls.
        if (descriptionStub == null) {
            descriptionStub =
                (requireView().findViewById<View>(R.id.productdetail_description_row_stub) as ViewStub?)?.inflate() as ViewGroup?
        }
        val currentPrice = variant.price
        val cartItem = CartHolder.store().cartItem()
        // For a subscription cart item, the struck old price is the regular current price and the
        // new price is the subscription price.
        val oldP =
            if (cartItem != null && cartItem.isSubscription()) currentPrice.newCurrent else currentPrice.oldPrice
        // Prices are formatted with two decimals, then split into integer and decimal parts
        val priceText = oldP.formatTwoDecimalPlace()
        val arrPrice = priceText.split(".")
        val subPrice =
            if (cartItem != null && cartItem.isSubscription()) currentPrice.subscriptionPrice else currentPrice.newCurrent
        val subPriceText = subPrice.formatTwoDecimalPlace()
        val arrSubPrice = subPriceText.split(".")
        // When showDot is false, the grouping commas from toDisplayAmount become dots and the
        // decimal separator is a comma. For example, "1234.50" is shown as "1.234,50".
        val sale = if (currentPrice.showDot) "." else ","
        // The decimal part is dropped entirely when showDecimalPart is false.
        val subScale = if (currentPrice.showDecimalPart) sale + arrSubPrice[1] else ""
        val subPriceMixin = if (currentPrice.showDot) {
            arrSubPrice[0].toDisplayAmount()
        } else {
            arrSubPrice[0].toDisplayAmount().replace(",", ".")
        }
        val mSubPrice = currentPrice.displayCurrency + " " + subPriceMixin + subScale
        val scale = if (currentPrice.showDot) "." else ","
        val postfix = if (currentPrice.showDecimalPart) scale + arrPrice[1] else ""
        val mPriceMixin = if (currentPrice.showDot) {
            arrPrice[0].toDisplayAmount()
        } else {
            arrPrice[0].toDisplayAmount().replace(",", ".")
        }
        val mPriceTotal = currentPrice.displayCurrency + " " + mPriceMixin + postfix
        // An expired date based discount moves the prices into the ds_ views; otherwise the pd_
        // views are used.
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
        // Dialog texts are cleared first so values from a previously selected variant do not
        // remain.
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
                // An integer part of five or more digits is shown grouped and without decimals.
                // For example, "12345.00" becomes the grouped 12345, and "999.90" becomes
                // "999,90". In both cases the currency comes after the amount.
                val dsPrice = if (dsPriceParts[0].length >= 5) {
                    dsPriceParts[0].toDisplayAmount() + " " + currentPrice.displayCurrency
                } else {
                    dsPriceParts[0] + "," + dsPriceParts[1] + " " + currentPrice.displayCurrency
                }
                dsPriceTextView.setText(dsPrice)
                featureDialog.setDsPrice(dsPrice)
            }
        }
        // The old price is shown only when it is above zero. Otherwise the dialog gets no old
        // price.
        if (!TextUtils.isEmpty(mPriceTotal) && oldP > 0) {
            priceView.visibility = View.VISIBLE
            featureDialog.setPrice(mPriceTotal, mSubPrice, expiredDateBasedDiscount)
            requireView().findViewById<StrikeLineView>(R.id.ds_price_view).showLine = false
        } else {
            priceView.visibility = View.GONE
            featureDialog.setPrice(null, mSubPrice, expiredDateBasedDiscount)
        }
        // The text is set even when the view is hidden.
        priceView.setTextWithSmallSuffix(mPriceTotal, false)
        newPriceView.setTextWithSmallSuffix(mSubPrice, false)
        val strComponents = StringBuilder()
        // Each component adds one line like "name: 3 unit". The amount is printed as a whole
        // number.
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
            // The component row is hidden when the variant has no components.
            if (!TextUtils.isEmpty(strComponents.toString())) {
                componentTextView.visibility = View.VISIBLE
                componentTextView.text = strComponents.toString()
            } else {
                componentTextView.visibility = View.GONE
            }
        }
        val discountPercentage =
            if (cartItem != null && cartItem.isSubscription()) currentPrice.subscriptionDiscountPercentage?.toInt() else currentPrice.discountPercentage
        // The percentage badge is hidden while an expired date based discount is shown.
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
            // The listeners read the field when clicked, so they route to the brand URL current at
            // that time.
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
        // This must stay last: an inactive variant hides all price and discount views, overriding
        // the visibility set above.
        if (!variant.isActive) {
            newPriceView.visibility = View.GONE
            priceView.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.productdetail_discount_tv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv).visibility = View.GONE
        }
    }

    /**
     * Clears isFavorite on every entry whose id matches itemId and refreshes those rows. Entries
     * with a null id are skipped. Every element must be a ProductViewModel, or the cast throws.
     */
    fun findFavorite(
        itemId: Int,
        list: MutableList<Any>,
        adapter: SimilarRecyclerAdapter
    ) {
        for (i in list.indices) {
            val obj = list[i]
            val product = obj as ProductViewModel
            if (product.id?.let {
                    itemId == it.toInt()
                } == true
            ) {
                product.isFavorite = false
                adapter.notifyItemChanged(i)
            }
        }
    }

    @Subscribe
    fun onCategoryClick(pCategoryLinkEvent: CategoryLinkEvent) {
        // Nothing happens when the fragment has no core activity.
        coreFragmentActivity?.onSessionError(pCategoryLinkEvent.link)
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun onClickFeature(pFeatureModel: FeatureModel) {
        // The variant is recomputed with the current quantity before anything is redrawn, because
        // updatePrices reads selectedVariant.
        selectedVariant = productDetailViewModel.updatePrice(
            productDetailViewModel.getSelectedVariant(pFeatureModel.model), true, quantity
        )
        featureDialog.featureCheckClick()
        val internalLayout = requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot)
        // Every feature row has its spinner or list refreshed and its validation message hidden. A
        // spinner adapter must be a FeatureAdapter.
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
        // This runs after updatePrices so that color images replace the variant images. An empty
        // result keeps the variant images.
        if (pFeatureModel.isColor) {
            val images = productDetailViewModel.findImagesByFeatureId(pFeatureModel.model.id.toInt())
            if (images.isNotEmpty()) {
                setProductImages(images)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args = arguments
        // With no arguments, bundleLink stays null.
        if (args != null) {
            bundleLink = args.getString("link")
        }
        val transitionName = this.transitionName
        // The container transform is used only when the fragment has a non-empty transition name.
        // No return transition is set.
        if (transitionName != null && transitionName.isNotEmpty()) {
            sharedElementEnterTransition = MaterialContainerTransform()
            sharedElementReturnTransition = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_productdetail, menu)
        val actionView =
            menu.findItem(R.id.action_basket).actionView
        actionView.setOnClickListener { v -> onBasketClicked(this@ProductDetailFragment, v) }
        badgeView = actionView.findViewById<View>(R.id.notif_count) as TextView
        val cartDetailModel = OrderStepHelper.cartDetail
        // A missing cart counts as zero items, and the badge is hidden at zero.
        val count =
            cartDetailModel?.shoppingCartItems?.size ?: 0
        if (count != 0) {
            badgeView!!.visibility = View.VISIBLE
            badgeView?.text = Integer.toString(count)
        } else {
            badgeView!!.visibility = View.GONE
        }
    }
}
