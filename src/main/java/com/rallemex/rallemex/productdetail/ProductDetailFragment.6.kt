package com.rallemex.rallemex.productdetail

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productdetail.adapter.ProductDetailVariantSpinner
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.viewholder.SummaryViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.TechnicalViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductDetailCustomizationPropertyViewModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.ProductSummaryModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.RealtimeViewModel
import com.seltavel.codex.models.ResourcesViewModel
import com.seltavel.codex.models.SalesInformation
import com.seltavel.codex.models.TechnicalModel
import com.seltavel.widget.IconFontTextView
import unnamed.CartHolder
import unnamed.CoreFragmentActivity
import unnamed.QuantityRangeFactory
import unnamed.RecyclerPoolManager
import unnamed.SpaceItemDecoration
import unnamed.dpToPx
import kotlin.math.roundToInt

class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {
    //#region UI
    private lateinit var recentProductsAdapter: SimilarRecyclerAdapter
    private lateinit var similarProductsAdapter: SimilarRecyclerAdapter
    private lateinit var productSummaryAdapter: ItemListAdapter
    private lateinit var productTechnicalAdapter: ItemListAdapter

    private var realTimeViewStub: View? = null
    var scaleCustomizeStub: View? = null
    var quantityStub: View? = null
    private var summaryStub: View? = null
    private var technicalStub: View? = null
    private var technicalCollapse: Boolean = false
    lateinit var productDetailVariantScaleCustomizeSpinner: ProductDetailVariantSpinner
    var selectedVariant: ProductDetailVariantViewModel? = null


//#region Set ACTIONS
private fun setProductImages(imageUrls: List<String>) {
    val productImageSlider = requireView().findViewById<RecyclerView>(R.id.sliderVP)
    if (productImageSlider.visibility != View.VISIBLE) {
        productImageSlider.visibility = View.VISIBLE
    }

    // Several images: 0.825 times the first value of calculateAspectRatio(). One image: (screen
    // width − 16dp) × 1.1, e.g. 1080px wide at density 3 gives (1080 − 48) × 1.1 = 1135px.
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

    productImageSlider.scrollToPosition(0)
    // A missing transitionName argument becomes "".
    productDetailVPAdapter.setItems(imageUrls, arguments?.getString("transitionName")
            ?: "")
    // An empty list returns here, after the slider has already been given its items, so
    // featureDialog keeps its previous image.
    featureDialog.setImage(imageUrls.firstOrNull() ?: return)
}

    private fun setQuantitySpinner(showCustomization: Boolean?) {
        // A null flag counts as false and hides the row.
        if (showCustomization == true) {
            // A ViewStub can be inflated only once, so the inflated row is cached and reused on
            // later calls.
            if (quantityStub == null) {
                quantityStub = view?.findViewById<ViewStub>(R.id.productdetail_quantity_row_stub)?.inflate() as ViewGroup?
            }

            // The quantity choices are built from 1 and 10.
            val adapter = ProductDetailVariantSpinner(context, QuantityRangeFactory.create(1, 10),
                    R.drawable.vc_add_circle, getString(R.string.count))

            quantityStub?.findViewById<AppCompatSpinner>(R.id.productdetail_sp_quantity)?.adapter = adapter
        } else
            quantityStub?.visibility = View.GONE
    }

//Real time actions
    private fun setRealTimeWidget(realtimeModel: RealtimeViewModel) {
        if (realTimeViewStub == null) {
            realTimeViewStub = requireView().findViewById<ViewStub>(R.id.productdetail_real_time_item_stub).inflate() as ViewGroup
        }

        val cartItem = CartHolder.getInstance().cart
        // In a region that shows same-day delivery, the widget stays hidden unless the cart sets
        // skipSameDayCheck. A null cart leaves it visible.
        if (cartItem?.skipSameDayCheck != true &&
                CartHolder.getInstance().cart?.productSelection?.regionModel?.showSameDay == true) {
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
            // Progress is the elapsed share of the range as a percentage, e.g. range 60 and 15
            // minutes remaining give (60 − 15) / 60 × 100 = 75.
            view.findViewById<ProgressBar>(R.id.productdetail_progressBar).progress = ((range - remainingMinutes) / range * 100).roundToInt()
        } else
            realTimeViewStub?.visibility = View.GONE
    }

    private fun setRecentProducts(products: List<ProductViewModel>) {
        // An empty list leaves the section as it was. It is never hidden again here.
        if (products.isEmpty().not()) {
            requireView().findViewById<LinearLayout>(R.id.productdetail_ll_recentproducts).visibility = View.VISIBLE

            recentProductsAdapter.addItem(products)
        }
    }

    private fun setRelatedProducts(products: List<ProductViewModel>) {
        // An empty list leaves the section as it was.
        if (products.isEmpty()) return
        requireView().findViewById<LinearLayout>(R.id.productdetail_ll_similarproducts).visibility = View.VISIBLE

        similarProductsAdapter.addItem(products)
    }

    private fun setSalesInformationAndInstallment(salesInformationList: List<SalesInformation>?) {
        if (!salesInformationList.isNullOrEmpty()) {
            // At most the first two entries are shown.
            view?.findViewById<IconFontTextView>(R.id.iftv_sale_info)?.setSalesInformation(salesInformationList.take(2))
            view?.findViewById<IconFontTextView>(R.id.iftv_sale_info)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<IconFontTextView>(R.id.iftv_sale_info)?.visibility = View.GONE
        }
    }

    //Customization
    private fun setScaleItemCustomize(data: List<ProductDetailCustomizationViewModel>?) {
        if (!data.isNullOrEmpty()) {
            /** UI */
            if (scaleCustomizeStub == null) {
                scaleCustomizeStub = view?.findViewById<ViewStub>(
                        R.id.productdetail_scale_customize_row_stub)?.inflate() as ViewGroup?
            }

            // A placeholder with id -1 is inserted at index 0 of the first customization's own
            // property list, so the real options start at position 1. Only data[0] feeds the
            // spinner.
            val customizationProperty = ProductDetailCustomizationPropertyViewModel()
            customizationProperty.id = -1
            customizationProperty.name = getString(R.string.sp_general_choose)
            data[0].properties.add(0, customizationProperty)

            productDetailVariantScaleCustomizeSpinner = ProductDetailVariantSpinner(context,
                    data[0].properties, R.drawable.vc_scale, data[0].detail?.name)

            // The spinner is found by tag, not by id.
            val spinner: Spinner? = scaleCustomizeStub?.findViewWithTag("featureSpinner")
            spinner?.adapter = productDetailVariantScaleCustomizeSpinner
            spinner?.onItemSelectedListener = ScaleItemSelectedListener(data, this)

        }
    }

    private fun setSelectedVariant(code: ProductDetailVariantViewModel) {
        // The code is stored in the fragment arguments, which survive fragment recreation.
        // selectedVariant is assigned before updatePrices runs.
        arguments?.putString("ProductDetailFragment.ProductVariantCode", code.code)
        selectedVariant = code
        updatePrices()
    }

    private fun setSimilarRv(adapter: SimilarRecyclerAdapter, rv: RecyclerView?) {
        if (rv == null) return

        // The parent container does the scrolling, so nested scrolling is turned off.
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        // Product detail lists share one recycled view pool.
        RecyclerPoolManager.getInstance().attachPool(RecyclerPoolManager.PRODUCT_DETAIL_POOL, rv)
    }

    private fun setSingleRv(adapter: ItemListAdapter, rv: RecyclerView?) {
        if (rv == null) return

        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.addItemDecoration(SpaceItemDecoration(requireActivity().dpToPx(10)))
        rv.adapter = adapter
    }

    private fun setSummary(summaryModel: ProductSummaryModel) {
        // The stub is inflated and the adapter created only on the first call.
        // productSummaryAdapter is uninitialised until then.
        if (summaryStub == null) {
            summaryStub = view?.findViewById<ViewStub>(R.id.productdetail_summary_row)?.inflate() as ViewGroup?
            productSummaryAdapter = ItemListAdapter(SummaryViewHolder::class.java, R.layout.productdetail_summmary_item)

            summaryStub?.findViewById<RecyclerView>(R.id.productdetail_rv_summary)?.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@ProductDetailFragment.context)
                adapter = productSummaryAdapter
            }
        }

        // A null or empty summary keeps the items already shown.
        if (summaryModel.productSummaryItems?.isNotEmpty() == true)
            productSummaryAdapter.changeListReference(summaryModel.productSummaryItems)
    }

    private fun setTechnical(items: List<TechnicalModel>?) {
        // Inflation, adapter setup and the click listener happen once. Later calls only swap the
        // items.
        if (technicalStub == null) {
            technicalStub = view?.findViewById<ViewStub>(R.id.productdetail_technical_row_stub)?.inflate() as ViewGroup?

            productTechnicalAdapter = ItemListAdapter(TechnicalViewHolder::class.java, R.layout.productdetail_technical_item)

            technicalStub?.findViewById<RecyclerView>(R.id.productdetail_rv_technical)?.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@ProductDetailFragment.context)
                adapter = productTechnicalAdapter
            }

            technicalStub?.findViewById<RelativeLayout>(R.id.productdetail_rl_technical)?.setOnClickListener {
                val productdetail_rv_technical = technicalStub?.findViewById<RecyclerView>(R.id.productdetail_rv_technical)
                if (productdetail_rv_technical != null) {
                    // Each tap toggles the list. Collapsing hides it and shows the expand icon;
                    // expanding restores it.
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

        // Null or empty input keeps the current items.
        if (!items.isNullOrEmpty()) {
            productTechnicalAdapter.changeListReference(items)
        }
    }

    /**
     * Falls back to the city-search text when resources is null or whereToSend is null or empty.
     */
    private fun setTextWhereToSendView(resources: ResourcesViewModel?): String = resources?.let {
        if (TextUtils.isEmpty(it.whereToSend))
            getString(R.string.productdetail_citysearch)
        else
            it.whereToSend
    } ?: (getString(R.string.productdetail_citysearch))
//endRegion
}
