package com.rallemex.rallemex.productdetail

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.SingleRecyclerAdapter
import com.base.views.FrescoImageView
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productdetail.adapter.PaymentTypesRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.viewholder.InstallmentViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.PaymentTypeViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.MarketPlace
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import unnamed.CoreFragmentActivity
import unnamed.SpaceItemDecoration

/**
 * Product detail page fragment.
 */
class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler
{
    lateinit var productDetailViewModel: ProductDetailViewModel
    // Stays null until a scale option is chosen. setFeatureValidation treats null as missing
    // whenever the scale row is visible.
    var mScaleBaseItemModel: BaseItemModel? = null

    // Stubs
    private var descriptionStub: View? = null
    var scaleCustomizeStub: View? = null
    private var paymentTypeStub: View? = null
    private var marketPlaceStub: View? = null

    private lateinit var paymentTypesAdapter: PaymentTypesRecyclerAdapter
    private lateinit var installmentListAdapter: SingleRecyclerAdapter

    // Customization list model
    private var mCustomizableList: List<ProductDetailCustomizationViewModel>? = null

    /**
     * Validates the all features (check if all features selected).
     * @return Boolean (return true if valid)
     */
    private fun setFeatureValidation(): Boolean
    {
        // This runs on every call, before any inline feature is checked, and its result is not
        // used.
        getFeatureDialog().featureValidation()

        val isOnlyCargoProduct = productDetailViewModel.isOnlyCargo().f() == true
        val featureRoot = requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot)

        for (feature in (0 until featureRoot.childCount).asSequence().map { featureRoot.getChildAt(it) })
        {
            // Validate spinner features
            val spinner = feature.findViewWithTag<Spinner>("featureSpinner")
            spinner?.apply {
                // The selected position indexes straight into the adapter's objects, so the
                // spinner adapter must be a FeatureAdapter whose objects are
                // ProductDetailFeatureItemViewModel. Otherwise the cast throws.
                val featureModel = (this.adapter as FeatureAdapter).objects[this.selectedItemPosition] as ProductDetailFeatureItemViewModel
                val id = featureModel.id
                // An id of -1 marks the placeholder entry, so the feature counts as not chosen.
                if (id == -1)
                {

                    (feature.findViewById<View>(R.id.featureValidate) as? MaterialTextView)?.let {
                        it.visibility = View.VISIBLE
                        it.text = getString(R.string.productdetail_feature_valide_text)
                    }

                    // Cargo-only products still show the message and fail validation, but the card
                    // is not highlighted and the page does not scroll.
                    if (!isOnlyCargoProduct)
                    {
                        requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).setBackgroundResource(R.drawable.validation_feature_selected_bg)
                        scrollToItem(feature)
                    }
                    // Validation stops at the first invalid feature. Features below it are not
                    // checked, and their messages are not shown on this pass.
                    return false
                }
                else
                {
                    // All features share one card background, so each valid feature resets the
                    // highlight. It stays normal only if every feature passes.
                    requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV)
                        .setBackgroundResource(R.drawable.validation_feature_bg)
                }
            }

            // Validate recycler view features
            (feature.findViewById<View>(R.id.featureRv) as? RecyclerView)?.let {

                // A list feature is valid when at least one item has selected set. An empty list
                // fails.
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

        scaleCustomizeStub?.apply {
            // The scale choice is required only while its customize row is visible. A hidden or
            // never-inflated row is skipped.
            if (this.visibility == View.VISIBLE)
            {
                // A null mScaleBaseItemModel means no scale has been picked yet.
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
            // ViewStub.inflate removes the stub from the hierarchy, so the inflated row is cached
            // here. A second findViewById for the stub id would return null.
            marketPlaceStub = requireView().findViewById<ViewStub>(R.id.productdetail_marketplace_row_stub)?.inflate() as ViewGroup?
        }

        // Companyname
        if (!mMarketPlace.tradeName.isNullOrEmpty())
            // Fields are only ever made visible. A later call with an empty value leaves the
            // earlier text showing.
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
        // The image is made visible before the URL is set.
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
            // The stub and both adapters are set up together on the first call only. Later calls
            // reuse the lateinit adapters, which must not be touched before this block has run.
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
                    // The second value of the aspect ratio pair sets the grid columns. For
                    // example, 900 gives 3 columns and 1080 gives 4.
                    it.layoutManager = GridLayoutManager(this@ProductDetailFragment.context, if (aspectRatio.second < 1000) 3 else 4)
                    // The grid sits inside the scrolling page, so it must not scroll on its own.
                    it.isNestedScrollingEnabled = false
                    it.setHasFixedSize(true)
                    it.adapter = paymentTypesAdapter
                }

                this.findViewById<RecyclerView>(R.id.productdetail_installment_image_rv)?.let {
                    it.layoutManager = LinearLayoutManager(this@ProductDetailFragment.context, LinearLayoutManager.HORIZONTAL, false)
                    it.setHasFixedSize(true)
                    it.adapter = installmentListAdapter
                    // The decoration is added only once, when the row is created, so the item
                    // spacing does not build up over repeated calls.
                    it.addItemDecoration(SpaceItemDecoration(this@ProductDetailFragment.context, 8))
                }
            }
        }

        // Add payment type and installment image urls to adapters
        paymentTypesAdapter.addItem(paymentTypes)
        // The pay-on-door text is replaced only when non-empty. Otherwise the layout's existing
        // text stays.
        if (!TextUtils.isEmpty(payOnDoor)) paymentTypeStub?.let { (it.findViewById<TextView>(R.id.productdetail_payment_info_tv)).text = payOnDoor }
        // Empty or null installments leave the installment adapter untouched.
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
            // Both the banner and the button are hidden when there is nothing to customize.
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
            it.visibility = View.VISIBLE
            // This shows the banner even if setPersonalize hid it earlier, so call order decides
            // what the user sees.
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
        // Inflated once and cached, for the same reason as the other stubs.
        if (descriptionStub == null) descriptionStub = requireView().findViewById<ViewStub>(R.id.productdetail_description_row_stub)?.inflate() as ViewGroup?
        if (description.showLongDescription == true && !productDetailViewModel.longDescription.isNullOrEmpty()) descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_long_description)?.let {
            // Shown only when the model allows it and the view model holds a non-empty long
            // description.
            it.text = productDetailViewModel.longDescription
            it.visibility = View.VISIBLE
        }
        descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_short_description)?.let {
            // A null short description hides the view. An empty string keeps it visible but blank.
            if (description.shortDescription != null)
            it.text = description.shortDescription
            else it.visibility = View.GONE
        }
        // The product code line is always filled, whatever productCode holds.
        descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_productcode)?.text = getString(R.string.product_detail_tv_product_code, description.productCode)

        // Marketplace and food texts stay hidden unless they are non-empty.
        if (!description.marketPlaceText.isNullOrEmpty()) descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_marketplacetext)?.let {
            it.text = description.marketPlaceText
            it.visibility = View.VISIBLE
        }
        if (!description.bonnyFoodText.isNullOrEmpty()) descriptionStub?.findViewById<TextView>(R.id.productdetail_tv_bonnyfood)?.let {
            it.text = description.bonnyFoodText
            it.visibility = View.VISIBLE
        }
    }

}
