/*
 * Shows filter items as checkable rows and narrows them by name text. When useAlternateLayout is
 * set, one row can be selected at a time; otherwise any number can. The first non-empty list
 * submitted becomes originalItems, and getFilter searches that list and submits the matches. The
 * matches are the same item objects, so selections made in a narrowed view are kept. Selection
 * lives in each item's mutable selected flag, which the view holders change directly before asking
 * for a rebind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rallemex.rallemex.network.model.FilterItem
import com.rallemex.lolaflora.R
import kotlinx.coroutines.withContext
import unnamed.FilterMultiChoiceBinding
import unnamed.FilterSingleChoiceBinding
import kotlinx.coroutines.Dispatchers
import androidx.core.content.ContextCompat

class FilterChooseAdapter(private val useAlternateLayout: Boolean = false) :
    ListAdapter<FilterItem, FilterChooseAdapter.FilterViewHolder>(diffCallback), Filterable {

    /**
     * Resolved once, on first filtering, then reused.
     */
    private val locale by lazy(LocaleProvider)

    // Unfiltered items, taken from the first non-empty submission
    var originalItems: List<FilterItem> = emptyList()
        private set

    /**
     * The flags are cleared on a background dispatcher. notifyDataSetChanged then runs in the
     * caller's context, so call this from a main-thread coroutine.
     */
    suspend fun clearFilters() {
        withContext(Dispatchers.Default) { originalItems.forEach { it.selected = false } }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding =
            if (useAlternateLayout) {
                FilterSingleChoiceBinding.inflate(layoutInflater, parent, false)
            } else {
                FilterMultiChoiceBinding.inflate(layoutInflater, parent, false)
            }
        return FilterViewHolder(binding)
    }

    /**
     * Both overloads capture the baseline, however the list arrives. An empty first list leaves it
     * unset until a non-empty one comes.
     */
    override fun submitList(list: List<FilterItem>?) {
        if (originalItems.isEmpty())
            originalItems = list ?: emptyList()
        super.submitList(list)
    }

    override fun submitList(list: List<FilterItem>?, commitCallback: Runnable?) {
        if (originalItems.isEmpty())
            originalItems = list ?: emptyList()
        super.submitList(list, commitCallback)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread. Matching is a case-insensitive substring test: "ro" keeps
             * "Red Rose" and drops "Blue". Items with a null name never match.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                filterResults.values = if (constraint.isNullOrEmpty()) {
                    originalItems
                } else {
                    originalItems.filter { item ->
                        item.name?.lowercase(locale)
                            ?.contains(constraint.toString().lowercase(locale)) ?: false
                    }
                }

                return filterResults
            }

            /**
             * Runs on the main thread. The matches replace the shown list but not originalItems,
             * which is already set.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                (results?.values as? List<FilterItem>)?.let {
                    submitList(it)
                }
            }

        }
    }

    class FilterItemDiffCallback : DiffUtil.ItemCallback<FilterItem>() {
        override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only the selected flag counts as content, so a changed name alone does not rebind a row.
         */
        override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
            return oldItem.selected == newItem.selected
        }
    }


    inner class FilterViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each layout's root must itself be a CompoundButton, or this cast throws.
         */
        private val checkBox = binding.root as CompoundButton

        fun bind(model: FilterItem) {
            // Removing the old listener first stops the isChecked assignment below from firing the
            // listener of the item this recycled view showed before.
            checkBox.setOnCheckedChangeListener(null)

            checkBox.isChecked = model.selected
            checkBox.text = model.name
            checkBox.isEnabled = true

            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (useAlternateLayout) {
                    selectExclusively(model, isChecked)
                } else {
                    toggleItem(model, isChecked)
                }
            }

            checkBox.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, if (model.selected) R.color.cs_green else
                        android.R.color.black
                )
            )
        }

        fun toggleItem(item: FilterItem, checked: Boolean) {
            // -1 is RecyclerView.NO_POSITION, reported while the holder has no adapter position,
            // and the change is skipped then. The row is found by position, not by the item
            // argument.
            if (absoluteAdapterPosition != -1) {
                currentList[absoluteAdapterPosition].selected = checked
                notifyItemChanged(absoluteAdapterPosition, "CHECK")
            }
        }

        /**
         * The checked value is not read. The tapped item becomes the only selected one in both
         * lists, and every shown row is rebound.
         */
        fun selectExclusively(item: FilterItem, checked: Boolean) {
            originalItems.forEach { it.selected = it.id == item.id }
            currentList.forEachIndexed { index, listItem ->
                listItem.selected = listItem.id == item.id
                notifyItemChanged(index, "CHECK")
            }
        }
    }

    companion object {
        val diffCallback = FilterItemDiffCallback()
    }
}
