/*
 * Shows a list of collections, each row with an image, a title and a chip that shows whether the
 * product is already in that collection. Rows come from CollectionState items, are diffed with
 * CollectionState.DIFF and get stable ids from the collection guid. A full collection is dimmed
 * and disabled, and its chip is hidden in favour of warningText. notifyCollectionChanged finds a
 * row by guid and sends a string payload. The holder's update() turns that payload into a
 * chip-only refresh, so the spinner or the added/add state changes without a full rebind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.corev2.extension.getDrawable
import com.rallemex.corev2.extension.getString
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.rallemex.network.model.CollectionState
import com.rallemex.lolaflora.R

class CollectionNamesAdapter(
    private var clickListener: (CollectionState) -> Unit,
) : CSListAdapter<CollectionState, CollectionNamesAdapter.CollectionViewHolder>(CollectionState.DIFF) {

    /**
     * Read only when a row binds, so changing it affects only rows bound afterwards; it is shown
     * only on rows whose collection is full.
     */
    var warningText: String = ""

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): CollectionViewHolder {
        val binding = ListItemCollectionNamesBinding.inflate(inflater, parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val collectionState = getItem(position)
        // A null item leaves the holder showing whatever it displayed last.
        collectionState ?: return
        holder.bindData(collectionState)
    }

    fun notifyCollectionChanged(updatedCollection: CollectionState) {
        // Matches by guid rather than by object identity, so a new CollectionState for the same
        // collection still finds its row; if no row matches, nothing is notified.
        val idx = currentList.indexOfFirst {
            it.collection.guid == updatedCollection.collection.guid
        }
        if (idx != -1) {
            // The string payload is what update() filters for, so this refreshes only the chip and
            // does not run bindData again.
            notifyItemChanged(idx, PAYLOAD_COLLECTION_NOTIFY)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_collection_names
    }

    override fun getItemId(position: Int): Long {
        // A null item or guid gives null.hashCode(), which in Kotlin is 0, so such rows all share
        // id 0.
        return getItem(position)?.collection?.guid.hashCode().toLong()
    }

    inner class CollectionViewHolder(val binding: ListItemCollectionNamesBinding) :
        CSViewHolder<CollectionState>(binding.root) {
        /**
         * Created on first use and started at once, then reused for every rebind of this holder.
         */
        private val loadingIndicator by lazy { createLoadingIndicator() }

        override fun bindData(data: CollectionState) {
            val collection = data.collection
            val firstImage = collection.productImages?.firstOrNull()
            // A collection that is full is treated as unavailable.
            val availability = !collection.isCollectionFull
            with(binding) {
                image.setImageURI(firstImage)
                title.text = collection.collectionName
                // The listener gets the CollectionState from this bind, not one looked up when the
                // click happens.
                linearLayout.clickWithDebounce {
                    clickListener.invoke(data)
                }
            }
            updateAvailability(availability)
            updateChip(data)
        }

        override fun update(payload: List<Any>) {
            // Any string payload refreshes the chip state
            val first = payload.filterIsInstance<String>().firstOrNull()
            if (first != null) {
                // Re-reads the item at the holder's current adapter position, so the chip reflects
                // the latest list rather than the item captured at bind time.
                updateChip(getItem(bindingAdapterPosition))
            }
        }

        private fun updateChip(collectionState: CollectionState) {
            // While loading, only the icon is swapped; the text and checked state keep their
            // previous values until a later refresh.
            if (collectionState.isLoading) {
                binding.commercialMessage.chipIcon = loadingIndicator
                return
            }
            if (collectionState.collection.isProductExistInCollection) {
                binding.commercialMessage.text = getString(R.string.collection_item_added)
                binding.commercialMessage.chipIcon = getDrawable(R.drawable.vc_check_radius)
            } else {
                binding.commercialMessage.text = getString(R.string.collection_item_add)
                binding.commercialMessage.chipIcon = getDrawable(R.drawable.vc_add_radius)
            }
            binding.commercialMessage.isChecked = collectionState.collection.isProductExistInCollection
        }

        private fun updateAvailability(availability: Boolean) {
            //Disable root layout, not only linear layout
            val parentLayout = binding.root
            // The whole root is disabled, as the existing comment notes, so a full collection is
            // not clickable anywhere in the row.
            parentLayout.isEnabled = availability
            parentLayout.isClickable = availability
            for (child in parentLayout.children) {
                // An unavailable row drops every direct child of the root from alpha 1 to 0.6.
                child.alpha = if (availability) 1f else 0.6f
            }
            binding.commercialMessage.isVisible = availability
            // Forced back to full opacity after the dimming loop, so the warning stays readable.
            binding.warningInfo.alpha = 1f
            binding.warningInfo.text = warningText
            // Shown only when the collection is full and warningText is non-empty, e.g. full with
            // "" still shows nothing.
            binding.warningInfo.isVisible = !availability && warningText.isNotEmpty()
        }

        private fun createLoadingIndicator(): CircularProgressDrawable {
            return CircularProgressDrawable(context).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(ContextCompat.getColor(context, R.color.cs_orange))
                start()
            }
        }
    }

    companion object {
        private const val PAYLOAD_COLLECTION_NOTIFY = "Notify.Collection"
    }
}
