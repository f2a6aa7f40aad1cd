/*
 * Shows RootFilter items in a RecyclerView, with a checkbox row for RootFilter.CheckBox items and
 * a title-plus-selection row for every other kind. The layout resource id doubles as the view
 * type, so onCreateViewHolder inflates it directly and picks the holder from it. Row taps and
 * checkbox changes reach the caller through onClick as FilterAction values, and checkbox rows also
 * write the new state into the list item. DiffCallback matches items by title and compares
 * selection state or selection text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.rallemex.network.model.RootFilter.Category
import com.rallemex.rallemex.network.model.RootFilter.Choose
import com.rallemex.rallemex.network.model.RootFilter.Price
import com.rallemex.lolaflora.R
import unnamed.RootFilterAdapter.FilterAction.OnClickCheckBox
import unnamed.RootFilterAdapter.FilterAction.OnClickChooseDetail
import unnamed.RootFilterAdapter.FilterAction.OnClickPrice
import unnamed.RootFilterAdapter.FilterAction.OnClickedCategory
import java.text.MessageFormat

class RootFilterAdapter(
    private val onClick: (FilterAction) -> Unit
) : ListAdapter<RootFilter, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because getItemViewType gives the checkbox layout to exactly the CheckBox
        // items, so holder kind and item kind agree.
        if (holder is CheckBoxViewHolder)
            (holder).bind(
                getItem(position) as RootFilter.CheckBox
            )
        else if (holder is FilterViewHolder)
            holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is a layout id here, not an arbitrary index.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.list_item_filter) FilterViewHolder(view) else CheckBoxViewHolder(
            view
        )
    }

    override fun getItemViewType(position: Int) =
        if (getItem(position) !is RootFilter.CheckBox) R.layout.list_item_filter
        else R.layout.list_item_filter_multi_choice

    inner class FilterViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById<TextView>(R.id.name)!!
        private val selections: TextView = view.findViewById<TextView>(R.id.selectedFilter)!!

        fun bind(model: RootFilter) {
            title.text = model.title
            val text: CharSequence = when (model) {
                is Price -> model.formatPrice()
                else -> model.selectionText
            }
            // Empty text hides the selection line, e.g. a Price with neither bound set.
            selections.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            selections.text = text
            view.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or not yet laid out.
                // The current item at the position is read instead of the bound model.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(absoluteAdapterPosition)
                // Only Category, Choose and Price are handled; any other non-CheckBox filter
                // throws when tapped.
                when (item) {
                    is Category -> onClick(OnClickedCategory(item))
                    is Choose -> onClick(OnClickChooseDetail(item))
                    is Price -> onClick(OnClickPrice(item))
                    else ->
                        throw IllegalStateException("Not handled ${model::class.java} on ${RootFilterAdapter::class.java} ")
                }
            }
        }

        private fun Price.formatPrice(): String {
            val max = this.max
            val min = this.min
            val currency = this.currency
            val selectionTextFromResource =
                itemView.resources.getString(R.string.filter_price_selectio_text)
            val selectionTextMinAndMaxFromResource =
                itemView.resources.getString(R.string.filter_price_selectio_text_min_and_max)

            // min 0, max 500 uses the min-and-max text; min 100, max 0 uses the single-bound text;
            // min 0, max 0 or a negative min gives "" and hides the line.
            return if (max > 0 && min >= 0) MessageFormat.format(selectionTextMinAndMaxFromResource, min, max, currency)
            else if (min > 0 && max == 0L) MessageFormat.format(selectionTextFromResource, min, currency)
            else ""
        }
    }

    inner class CheckBoxViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val checkBox = (view as CompoundButton)

        fun bind(
            model: RootFilter.CheckBox
        ) {
            // The listener is removed before isChecked is set, so a recycled holder does not
            // report the previous row's listener firing for the new state.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = model.isSelected
            checkBox.text = model.title
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (absoluteAdapterPosition == -1) return@setOnCheckedChangeListener
                val item: RootFilter.CheckBox =
                    getItem(absoluteAdapterPosition) as RootFilter.CheckBox
                // The list item is changed in place, so a later rebind shows the new state; the
                // callback still receives the model captured at bind time.
                item.isSelected = isChecked
                onClick(OnClickCheckBox(model, isChecked))
            }
        }
    }

    sealed class FilterAction {
        data class OnClickCheckBox(val model: RootFilter.CheckBox, val isChecked: Boolean) :
            FilterAction()

        data class OnClickChooseDetail(val model: Choose) :
            FilterAction()

        data class OnClickPrice(val model: Price) :
            FilterAction()

        data class OnClickedCategory(val model: Category) :
            FilterAction()
    }

    companion object DiffCallback : DiffUtil.ItemCallback<RootFilter>() {
        /**
         * Titles act as identity, so two filters with the same title count as the same row.
         */
        override fun areItemsTheSame(oldItem: RootFilter, newItem: RootFilter) =
            oldItem.title == newItem.title

        /**
         * Items matched by title must keep their kind, since a CheckBox old item forces a cast of
         * the new item to CheckBox.
         */
        override fun areContentsTheSame(oldItem: RootFilter, newItem: RootFilter) =
            if (oldItem is RootFilter.CheckBox) oldItem.isSelected == (newItem as RootFilter.CheckBox).isSelected
            else oldItem.selectionText == newItem.selectionText
    }
}
