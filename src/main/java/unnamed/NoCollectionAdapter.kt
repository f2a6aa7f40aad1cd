/*
 * Shows rows built from NoCollectionDataScreen and reports taps on them as CollectionAction values
 * to the onClick lambda given to the constructor. Each bind fills the title, image and message and
 * shows the help icon and add button according to the data's fields. It also fills a nested image
 * list with three empty strings. diffCallback in the companion decides which rows changed when a
 * new list is submitted.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.corev2.extension.getString
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R

class NoCollectionAdapter(val onClick: (action: CollectionAction) -> Unit) : CSListAdapter<NoCollectionAdapter.NoCollectionDataScreen, NoCollectionAdapter.CollectionViewHolder>(diffCallback) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CollectionViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = CollectionItemBinding.inflate(inflater, parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class CollectionViewHolder(val binding: CollectionItemBinding) : CSViewHolder<NoCollectionDataScreen>(binding.root) {
        /**
         * Both lazy values are created once per holder and reused on every later bind, so
         * rebinding a recycled holder does not build a new adapter or layout manager.
         */
        val imageAdapter by lazy { ImageListAdapter() }
        val layoutManager by lazy { linearLayoutManager(true) }
        override fun bindData(data: NoCollectionDataScreen) = binding.run {
            collectionTitleLabel.text = getString(R.string.my_collection)
            collectionPhotoImageView.setImageURI(data.image)
            collectionInfoLabel.text = data.message
            // The help icon shows only for a non-null, non-empty URL. Tapping it sends
            // OnHelpCollection with that URL, and the tap does nothing when the URL is null.
            imgCollectionHelp.isVisible = !data.collectionInfoUrl.isNullOrEmpty()
            imgCollectionHelp.clickWithDebounce {
                data.collectionInfoUrl?.let { link -> onClick.invoke(CollectionAction.OnHelpCollection(link)) }
            }
            btnNewAddCollection.isVisible = data.isOwnCollection
            // The add button, the whole row and the image container all send the same
            // DefaultClick.
            btnNewAddCollection.clickWithDebounce {
                onClick.invoke(CollectionAction.DefaultClick)
            }
            root.clickWithDebounce {
                onClick.invoke(CollectionAction.DefaultClick)
            }
            containerRecycler.clickWithDebounce {
                onClick.invoke(CollectionAction.DefaultClick)
            }
            imageAdapter.submitList(listOf("", "", ""))
            rvImageList.attach(imageAdapter, layoutManager)
        }

    }
    data class NoCollectionDataScreen(
        var isOwnCollection: Boolean,
        val message: String?,
        val buttonText:String?,
        val buttonLink: String?,
        val image:String?,
        val collectionInfoUrl: String?
    )
    sealed class CollectionAction{
        object DefaultClick: CollectionAction()
        data class OnHelpCollection(val link:String?): CollectionAction()
    }
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<NoCollectionDataScreen>() {
            override fun areContentsTheSame(oldItem: NoCollectionDataScreen, newItem: NoCollectionDataScreen): Boolean {
                return oldItem.isOwnCollection == newItem.isOwnCollection
                        && oldItem.message == newItem.message
                        && oldItem.buttonLink == newItem.buttonLink
                        && oldItem.buttonText == newItem.buttonText
                        && oldItem.collectionInfoUrl == newItem.collectionInfoUrl
            }
            // Items match only when every field of the data class is equal, image included, so a
            // row whose image alone changed counts as a different item.
            override fun areItemsTheSame(oldItem: NoCollectionDataScreen, newItem: NoCollectionDataScreen): Boolean {
                return oldItem == newItem
            }
        }
    }
}
