/*
 * Shows a product's name, image, prices and discount in a bottom sheet, builds one selectable row
 * per product feature, and checks that each row has a choice. All three constructors load the same
 * layout, send basket button clicks to the listener and make the sheet open fully expanded.
 * setFeature appends rows to the feature root container. featureValidation and featureCheckClick
 * then walk those rows and reach their spinner or recycler adapters, so they act on whatever
 * setFeature added. setOnClickListener must run before any basket click or spinner choice, because
 * the callbacks read the listener directly.
 */
package com.rallemex.rallemex.productdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.productdetail.adapter.viewholder.BodySizeViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.ColorViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.TabViewHolder
import com.rallemex.rallemex.productdetail.event.FeatureModel
import com.rallemex.lolaflora.R
import com.base.adapter.SingleRecyclerAdapter
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel
import com.seltavel.codex.models.ProductDetailFeatureViewModel
import com.seltavel.widget.StrikeLineView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import unnamed.DensityUtils
import unnamed.SpaceItemDecoration
import unnamed.ViewIds2.currentPriceTv
import unnamed.ViewIds2.dateBasedDiscountPriceText
import unnamed.ViewIds2.discountTv
import unnamed.ViewIds2.ds_old_price_view
import unnamed.ViewIds2.ds_price_view
import unnamed.ViewIds2.oldPriceTv
import unnamed.ViewIds2.productDetailFeatureRoot
import unnamed.ViewIds2.productDetailFeatureRootCV
import unnamed.ViewIds2.productImage
import unnamed.ViewIds2.productName
import unnamed.ViewIds2.productdetail_btn_add_basket

/**
 * The suppression lets the constructors call behavior.disableShapeAnimations(), which lint
 * otherwise flags.
 */
@SuppressLint("RestrictedApi", "VisibleForTests")
class ProductFeatureSheet : BottomSheetDialog {
    /**
     * Reading this before setOnClickListener has run throws UninitializedPropertyAccessException,
     * and the basket click and spinner callbacks both read it.
     */
    private lateinit var listener: OnClickListener

    /**
     * skipCollapsed means a dismiss drag goes from expanded straight to hidden. The show listener
     * then forces the expanded state each time the dialog appears.
     */
    constructor(context: Context) : super(context) {
        setContentView(R.layout.fragment_product_feature_sheet)
        findViewById<MaterialButton>(productdetail_btn_add_basket)!!.setOnClickListener { listener.onClickBasket() }
        behavior.skipCollapsed = true
        setOnShowListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.disableShapeAnimations()
        }
    }

    /**
     * Same setup as the single-argument constructor, with a theme applied.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.fragment_product_feature_sheet)
        findViewById<MaterialButton>(productdetail_btn_add_basket)!!.setOnClickListener { listener.onClickBasket() }
        behavior.skipCollapsed = true
        setOnShowListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.disableShapeAnimations()
        }
    }

    /**
     * Same setup again, with cancel behaviour passed to the dialog.
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        setContentView(R.layout.fragment_product_feature_sheet)
        findViewById<MaterialButton>(productdetail_btn_add_basket)!!.setOnClickListener { listener.onClickBasket() }
        behavior.skipCollapsed = true
        setOnShowListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.disableShapeAnimations()
        }
    }

    fun setProductName(barName: String) {
        findViewById<TextView>(productName)!!.text = barName
    }

    fun setButtonName(text: String) {
        findViewById<MaterialButton>(productdetail_btn_add_basket)!!.text = text
    }

    fun setImage(imgUrl: String) {
        findViewById<SimpleDraweeView>(productImage)!!.setImageURI(imgUrl)
    }

    /**
     * A null or empty string hides the discount label. Any other value shows it with that text.
     */
    fun setDiscount(s: String?) {
        if (s.isNullOrEmpty()) {
            findViewById<TextView>(discountTv)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(discountTv)!!.visibility = View.VISIBLE
            findViewById<TextView>(discountTv)!!.text = s
        }
    }

    /**
     * An empty string hides the label but is still written into it.
     */
    fun setDateBasedDiscountText(text: String) {
        findViewById<AppCompatTextView>(dateBasedDiscountPriceText)!!.let { label ->
            label.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<AppCompatTextView>(dateBasedDiscountPriceText)!!.text = text
        }
    }

   /**
    * z picks the pair of views to fill. When z is true it uses the StrikeLineView pair, and when
    * false it uses the plain old and current price TextViews.
    */
   fun setPrice(s: String?, currentPrice: String, z: Boolean) {
       // OR-ing keeps the label's other paint flags and adds strike-through. This is applied to
       // oldPriceTv even when z routes the prices to the other pair.
       findViewById<TextView>(oldPriceTv)!!.paintFlags = findViewById<TextView>(oldPriceTv)!!.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
       val oldTv: TextView = if (z) findViewById<StrikeLineView>(ds_old_price_view)!! else findViewById<TextView>(
           oldPriceTv)!!
       val newTv: TextView = if (z) findViewById<StrikeLineView>(ds_price_view)!! else findViewById<TextView>(
           currentPriceTv)!!
       // The old price shows only for a non-null, non-empty s. For example, null reaches the run
       // branch and "" reaches the else branch, and both hide the view.
       oldTv.let { tv ->
           s?.let {
               if (it.isNotEmpty()) {
                   tv.visibility = View.VISIBLE
                   tv.text = s
               } else {
                   tv.visibility = View.GONE
               }
           } ?: kotlin.run { tv.visibility = View.GONE }

       }
       // The current price is always made visible, even when currentPrice is empty.
       newTv.let {tv ->
           tv.visibility = View.VISIBLE
           tv.text = currentPrice

       }
    }

    /**
     * This writes the same currentPriceTv that setPrice fills when z is false, so whichever call
     * runs last decides its text and visibility.
     */
    fun setDsPrice(dsPrice: String) {
        findViewById<TextView>(currentPriceTv)!!.let {label ->
            label.visibility = if (dsPrice.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(currentPriceTv)!!.text = dsPrice
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }


    /**
     * A null view does nothing. Each call adds another spacing decoration, so calling it twice on
     * one RecyclerView doubles the gap between items.
     */
    private fun setSingleRv(a1: SingleRecyclerAdapter, view: RecyclerView?) {
        view?.let {
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val spacing = DensityUtils.dpToPx(context, 10)
            it.addItemDecoration(SpaceItemDecoration(spacing))
            it.adapter = a1
        }
    }

    /**
     * Rows are only appended, never cleared, so a second call adds duplicate rows. Kind 2 gets a
     * spinner row, kinds 9, 10 and 11 get a horizontal list row, and any other kind adds nothing.
     */
    fun setFeature(features: List<ProductDetailFeatureViewModel>) {
        val inflater = LayoutInflater.from(context)
        features.forEachIndexed { index, productDetailFeatureViewModel ->
            productDetailFeatureViewModel.list.forEach {
                // Each item records the index of its feature in features, so a click on an item
                // can be traced back to its feature.
                it.position = index
            }
            if (productDetailFeatureViewModel.kind == 2) {
                val view = inflater.inflate(R.layout.productdetail_feature_spinner_row, findViewById<LinearLayout>(productDetailFeatureRoot), false)

                // This placeholder carries the feature name as a prompt. Its id of -1 is what
                // featureValidation treats as "nothing chosen".
                val initModel = ProductDetailFeatureItemViewModel()
                initModel.id = -1
                initModel.name = productDetailFeatureViewModel.name
                initModel.isActive = true
                val list = mutableListOf<ProductDetailFeatureItemViewModel>()
                // Copying first keeps the model's own list free of the placeholder inserted at
                // index 0.
                list.addAll(productDetailFeatureViewModel.list)
                list.add(0, initModel)

                val iAdapter = FeatureAdapter(context, R.layout.ordertrack_more_spinner_row, list)
                // The spinner is found by tag, and featureValidation and featureCheckClick look it
                // up by the same tag, so the row layout must keep it.
                val nSpinner = view.findViewWithTag<Spinner>("featureSpinner")

                nSpinner.adapter = iAdapter
                nSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(pAdapterView: AdapterView<*>, pView: View?, pI: Int, pL: Long) {
                        // pI indexes the copied list, so it counts the placeholder. For example, a
                        // model list [S, M] becomes [prompt, S, M], and picking M passes 2 to
                        // onClickSpinnerFeature. Selecting the prompt triggers no callback.
                        if (list[pI].id != -1) {
                            listener.onClickSpinnerFeature(pI)
                            view.setBackgroundResource(R.drawable.validation_feature_bg)
                        }
                    }

                    override fun onNothingSelected(pAdapterView: AdapterView<*>) {}
                }

                findViewById<LinearLayout>(productDetailFeatureRoot)!!.addView(view)
            } else if (productDetailFeatureViewModel.kind == 10 || productDetailFeatureViewModel.kind == 11 || productDetailFeatureViewModel.kind == 9) {
                val view = inflater.inflate(R.layout.productdetail_feature_rv_row, findViewById<LinearLayout>(productDetailFeatureRoot), false)
                val featureTitle = view.findViewById<TextView>(R.id.featureTitle)
                val featureRv = view.findViewById<RecyclerView>(R.id.featureRv)
                val a1 = when (productDetailFeatureViewModel.kind) {
                    11 -> SingleRecyclerAdapter(ColorViewHolder::class.java, R.layout.productdetail_color_item)
                    10 -> SingleRecyclerAdapter(BodySizeViewHolder::class.java, R.layout.productdetail_body_size_item)
                    9 -> {
                        val tabAdapter = SingleRecyclerAdapter(TabViewHolder::class.java, R.layout.productdetail_tab_item)
                        // Default tab selection: first tab is selected
                        productDetailFeatureViewModel.list.forEach { it.selected = false }
                        // Because the first tab is preselected, a kind 9 row passes validation
                        // unless its list is empty. This also changes the flags on the caller's
                        // item objects.
                        productDetailFeatureViewModel.list.firstOrNull()?.selected = true
                        tabAdapter
                    }
                    else -> SingleRecyclerAdapter(BodySizeViewHolder::class.java, R.layout.productdetail_body_size_item)
                }
                featureTitle.text = productDetailFeatureViewModel.name
                featureRv.adapter = a1

                // This gives the list a horizontal LinearLayoutManager with 10dp spacing and
                // assigns the adapter.
                setSingleRv(a1, featureRv)

                // The adapter gets the feature's own item list, and featureValidation later reads
                // the selected flag from these items.
                a1.addItem(productDetailFeatureViewModel.list)
                findViewById<LinearLayout>(productDetailFeatureRoot)!!.addView(view)
            }
        }
    }

    /**
     * Rows are checked in order, and the method returns false at the first failing row. A row
     * fails when its spinner still shows the placeholder or when no item in its list is selected.
     * On failure it shows that row's validation text and switches the card to the selected
     * background, and later rows are not checked. With no rows it returns true.
     */
    fun featureValidation(): Boolean {
        (0 until findViewById<LinearLayout>(productDetailFeatureRoot)!!.childCount).asSequence().map { findViewById<LinearLayout>(productDetailFeatureRoot)!!.getChildAt(it) }.forEach {
            val spinner = it.findViewWithTag<Spinner>("featureSpinner")
            spinner?.let { nSpinner ->
                val iAdapter = (nSpinner.adapter as FeatureAdapter)
                val selectedItemPosition = nSpinner.selectedItemPosition
                // The spinner list always holds at least the placeholder, which is why a position
                // is expected here.
                val obj = iAdapter.objects[selectedItemPosition].id
                if (obj == -1) {
                    (it.findViewById<View>(R.id.featureValidate) as? MaterialTextView)?.let { textItem ->
                        textItem.visibility = View.VISIBLE
                        textItem.text = context.getString(R.string.productdetail_feature_valide_text)
                    }
                    findViewById<MaterialCardView>(productDetailFeatureRootCV)!!.setBackgroundResource(R.drawable.validation_feature_selected_bg)
                    return false
                } else {
                    findViewById<MaterialCardView>(productDetailFeatureRootCV)!!.setBackgroundResource(R.drawable.validation_feature_bg)
                }
            }

            // This runs for every row. Spinner rows only reach this part when they pass their own
            // check.
            val rv = it.findViewById<View>(R.id.featureRv)
            (rv as? RecyclerView)?.let { nRv ->
                val a1 = nRv.adapter as SingleRecyclerAdapter
                // An empty item list gives null here and fails the row.
                val selectedItem = a1.items.firstOrNull {item ->  (item as ProductDetailFeatureItemViewModel).selected}
                if (selectedItem == null) {
                    (it.findViewById<View>(R.id.featureValidate) as? MaterialTextView)?.let { textItem ->
                        textItem.visibility = View.VISIBLE
                        textItem.text = context.getString(R.string.productdetail_feature_valide_text)
                    }
                    findViewById<MaterialCardView>(productDetailFeatureRootCV)!!.setBackgroundResource(R.drawable.validation_feature_selected_bg)
                    return false
                } else {
                    findViewById<MaterialCardView>(productDetailFeatureRootCV)!!.setBackgroundResource(R.drawable.validation_feature_bg)
                }
            }
        }
        return true
    }

    /**
     * Every row's adapter is told to redraw from the current model state, and each row's
     * validation text is hidden. The card background set by featureValidation is not reset.
     */
    fun featureCheckClick() {
        (0 until findViewById<LinearLayout>(productDetailFeatureRoot)!!.childCount).asSequence().map { findViewById<LinearLayout>(productDetailFeatureRoot)!!.getChildAt(it) }
            .forEach { itemView ->
                val spinner = itemView.findViewWithTag<Spinner>("featureSpinner")
                spinner?.let {
                    (it.adapter as FeatureAdapter).notifyDataSetChanged()
                }
                val rv = itemView.findViewById<View>(R.id.featureRv)
                (rv as? RecyclerView)?.let {recycler ->
                    recycler.adapter?.notifyDataSetChanged()
                }
                itemView.findViewById<View>(R.id.featureValidate)?.let {
                    (it as? MaterialTextView)?.visibility = View.GONE
                }
            }
    }

    /**
     * Callbacks that this sheet raises for the basket button and spinner choices.
     */
    interface OnClickListener {
        fun onClickBasket()
        fun onClickFeature(featureModel: FeatureModel)
        /**
         * position counts the placeholder at index 0, so real items start at 1.
         */
        fun onClickSpinnerFeature(position: Int)
    }

}
