/*
 * Shows celebrity videos as cards in a RecyclerView list and keeps at most one of them selected.
 * setItems stores the full list in items and submits it. A click on a card's chip reaches onClick
 * through the adapter, which acts as the chip's listener. onClick calls updateSelection, which
 * rebuilds every model from items with a new selected flag and submits that list. The diff
 * callback then rebinds only the cards whose flag changed, while the watch button hands its model
 * straight to the watchNow callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.base.views.FrescoImageView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CelebrityVideoModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip

class CelebrityVideoAdapter(
    private val watchNow: (CelebrityVideoModel) -> Unit
) : ListAdapter<CelebrityVideoModel, CelebrityVideoAdapter.CelebrityViewHolder>(diffCallback), View.OnClickListener {

    /**
     * Copy of the last list given to setItems; updateSelection always rebuilds from this list, not
     * from currentList, so no earlier selection carries over.
     */
    private val items = arrayListOf<CelebrityVideoModel>()

    override fun onBindViewHolder(holder: CelebrityViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CelebrityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_celebrity_selection, parent, false)
        return CelebrityViewHolder(view)
    }

    override fun onClick(v: View) {
        // The chip's tag holds its model, set in bind, and its checked state is read as it stands
        // when the click arrives.
        val chip = v as Chip
        updateChipText(chip)
        val model = chip.tag as CelebrityVideoModel
        updateSelection(model.id, chip.isChecked)
    }

    fun setItems(items: List<CelebrityVideoModel>) {
        this.items.clear()
        this.items.addAll(items)
        submitList(items)
    }

    // Only the item with the given id stays selected, and only while its chip is checked
    fun updateSelection(id: Int, checked: Boolean) {
        // For ids 1, 2, 3, updateSelection(2, true) gives false, true, false, and
        // updateSelection(2, false) gives all false. An id that is not in items also clears every
        // item.
        submitList(items.map { it.copy(it.id, it.senderName, it.receiverName, it.celebrityName, it.celebrityImage, it.videoTypeValue, it.path, it.id == id && checked) })
    }

    private fun updateChipText(chip: Chip) {
        chip.setText(if (chip.isChecked) R.string.celebrity_video_selected else R.string.celebrity_video_unselected)
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<CelebrityVideoModel> = object : DiffUtil.ItemCallback<CelebrityVideoModel>() {
            override fun areItemsTheSame(
                oldItem: CelebrityVideoModel,
                newItem: CelebrityVideoModel
            ): Boolean {
                // Matching ids make DiffUtil treat an old and a new model as the same card.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CelebrityVideoModel,
                newItem: CelebrityVideoModel
            ): Boolean {
                // Only the selected flag counts as changed content, so a card with the same id and
                // the same flag is not rebound even if its other fields differ.
                return oldItem.selected == newItem.selected
            }
        }
    }

    inner class CelebrityViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val image = view.findViewById<FrescoImageView>(R.id.celebrityImage)
        private val watchNowButton = view.findViewById<MaterialButton>(R.id.watchNow)
        private val nameText = view.findViewById<TextView>(R.id.celebrityName)
        private val senderReceiverText = view.findViewById<TextView>(R.id.senderReceiverName)
        private val typeText = view.findViewById<TextView>(R.id.videoTypeName)
        private val videoChip = view.findViewById<Chip>(R.id.videoChip)

        @SuppressLint("SetTextI18n")
        fun bind(item: CelebrityVideoModel) {
            image.setImageUrl(item.celebrityImage)
            nameText.text = item.celebrityName
            // Shows the receiver first, then the sender, as "receiver & sender".
            senderReceiverText.text = "${item.receiverName} & ${item.senderName}"
            typeText.text = item.videoTypeValue
            watchNowButton.setOnClickListener {
                watchNow(item)
            }
            videoChip.tag = item
            // Set before updateChipText so the label matches the model's flag, not a state left
            // over from a recycled view.
            videoChip.isChecked = item.selected
            updateChipText(videoChip)
            videoChip.setOnClickListener(this@CelebrityVideoAdapter)
        }
    }
}
