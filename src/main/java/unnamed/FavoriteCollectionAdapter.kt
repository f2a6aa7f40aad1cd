/*
 * Shows NoFavorite entries as an empty-favorites card: a fixed title, the entry's message and a
 * strip backed by an ImageListAdapter. Taps on the card, its add button or its image container are
 * debounced and pass the entry's buttonLink, which may be null, to onClick. DiffUtil decides item
 * identity with equals and compares content by four fields of noFavoriteProduct.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.corev2.extension.getString
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R

class FavoriteCollectionAdapter(val onClick: (String?) -> Unit) :
    CSListAdapter<CollectionGetUseCase.CollectionDataScreenType.NoFavorite, FavoriteCollectionAdapter.FavoriteViewHolder2>(
        diffCallback
    ) {
    companion object {
        val diffCallback = object :
            DiffUtil.ItemCallback<CollectionGetUseCase.CollectionDataScreenType.NoFavorite>() {
            override fun areItemsTheSame(
                oldItem: CollectionGetUseCase.CollectionDataScreenType.NoFavorite,
                newItem: CollectionGetUseCase.CollectionDataScreenType.NoFavorite
            ): Boolean {
                // Identity depends entirely on how NoFavorite defines equals.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CollectionGetUseCase.CollectionDataScreenType.NoFavorite,
                newItem: CollectionGetUseCase.CollectionDataScreenType.NoFavorite
            ): Boolean {
                // Image, message, link and button text must all match. Two items with null
                // noFavoriteProduct count as having equal contents, because every ?. comparison
                // gives null == null.
                return oldItem.noFavoriteProduct?.image == newItem.noFavoriteProduct?.image && oldItem.noFavoriteProduct?.message == newItem.noFavoriteProduct?.message && oldItem.noFavoriteProduct?.buttonLink == newItem.noFavoriteProduct?.buttonLink && oldItem.noFavoriteProduct?.buttonText == newItem.noFavoriteProduct?.buttonText
            }
        }
    }

    inner class FavoriteViewHolder2(private val binding: ItemFavoriteCollectionBinding) :
        CSViewHolder<CollectionGetUseCase.CollectionDataScreenType.NoFavorite>(binding.root) {
        //recyclerview adapter  layoutmanager

        private val layoutManager: LinearLayoutManager by lazy { linearLayoutManager(true) }
        private val adapter: ImageListAdapter by lazy { ImageListAdapter() }

        override fun bindData(data: CollectionGetUseCase.CollectionDataScreenType.NoFavorite) {
            binding.titleText.text = getString(R.string.collection_my_favorite)
            binding.messageText.text = data.noFavoriteProduct?.message
            // Always submits three empty strings, whatever data holds, so the strip has three
            // items.
            adapter.submitList(listOf("", "", ""))

            // The listeners are reassigned on each bind and capture the current data, so a
            // recycled holder sends the link of the row it now shows.
            binding.root.clickWithDebounce {
                onClick(data.noFavoriteProduct?.buttonLink)
            }

            binding.btnAddNewFavorite.clickWithDebounce {
                onClick(data.noFavoriteProduct?.buttonLink)
            }

            binding.containerRecycler.clickWithDebounce {
                onClick(data.noFavoriteProduct?.buttonLink)
            }

            // Runs on every bind with the same adapter and layout manager instances.
            binding.rvImageList.attach(adapter, layoutManager)
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FavoriteViewHolder2 {

        // Inflated with attachToParent false because RecyclerView adds the view itself.
        return FavoriteViewHolder2(
            ItemFavoriteCollectionBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder2, position: Int) {
        holder.bindData(getItem(position))
    }

}
