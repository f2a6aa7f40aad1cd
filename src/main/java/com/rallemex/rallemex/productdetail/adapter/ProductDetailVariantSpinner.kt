/*
 * Maps each list position to a text label and draws it in a single reused TextView row. The closed
 * spinner shows the title, the label and a start icon; the drop-down shows only the plain label.
 * getView and getDropDownView share labelOf for the text and row for reuse or inflation.
 */
package com.rallemex.rallemex.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductDetailCustomizationPropertyViewModel

/**
 * Spinner adapter of the product detail's pickers (quantity, scale). The closed spinner shows
 * [iconRes] and "[title]: choice"; the drop-down lists the choices. [items] holds either texts or
 * customization properties, shown by their names.
 */
class ProductDetailVariantSpinner(
    context: Context?,
    private val items: List<*>,
    @DrawableRes private val iconRes: Int,
    private val title: String?
) : BaseAdapter() {

    /**
     * With a null context, row inflates from the parent's context instead.
     */
    private val inflater: LayoutInflater? = context?.let { LayoutInflater.from(it) }

    override fun getCount(): Int = items.size

    /**
     * There is no bounds check; a position outside the list throws here and in labelOf.
     */
    override fun getItem(position: Int): Any? = items[position]

    /**
     * The position is used as the id, so ids stay stable only while the list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The text shown for the choice at [position].
     */
    fun labelOf(position: Int): String = when (val item = items[position]) {
        is CharSequence -> item.toString()
        is ProductDetailCustomizationPropertyViewModel -> item.name.orEmpty()
        // A null entry shows as empty text.
        null -> ""
        else -> item.toString()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = row(convertView, parent)
        // For example, title "Qty" and label "3" give "Qty: 3"; a null or empty title gives just
        // "3".
        view.text = if (title.isNullOrEmpty()) labelOf(position) else "$title: ${labelOf(position)}"
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        // This turns 8dp into pixels: at density 2.0 the icon gap is 16 px.
        view.compoundDrawablePadding = (8 * view.resources.displayMetrics.density).toInt()
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = row(convertView, parent)
        view.text = labelOf(position)
        // The icon is cleared explicitly because a reused row could still carry one.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        return view
    }

    /**
     * convertView is reused only when it is a TextView. Otherwise a new row is inflated, and its
     * layout root must be a TextView or the cast throws.
     */
    private fun row(convertView: View?, parent: ViewGroup): TextView =
        (convertView as? TextView)
            ?: (inflater ?: LayoutInflater.from(parent.context))
                .inflate(R.layout.ordertrack_more_spinner_row, parent, false) as TextView
}
