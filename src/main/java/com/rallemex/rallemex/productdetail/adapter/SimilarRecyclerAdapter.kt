/*
 * Binds products to SingleProductItemViewHolder rows on top of ItemListAdapter, using a
 * click-aware bind only when productClickCallback is given. Each time a row attaches, its product
 * goes to advertCallback, if set. updateFavorites and updateImagesByLegalPermission post string
 * payloads to all rows, which the payload bind turns into a favorite-icon or image refresh instead
 * of a full rebind.
 */
package com.rallemex.rallemex.productdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.seltavel.codex.models.ProductViewModel
import unnamed.HomeAdapter

/**
 *
 * @see SingleProductItemViewHolder
 * @param layoutRes layout resource id
 * @param pClass class name to bind data in ViewHolder
 * */
class SimilarRecyclerAdapter(
    pClass: Class<*>,
    layoutRes: Int,
    private val productClickCallback: ((clickEvent: HomeAdapter.ClickEvent) -> Unit)? = null,
    private val advertCallback: ((product: ProductViewModel) -> Unit)? = null,
    private val likeCallback: (event: LikeEvent) -> Unit
) : ItemListAdapter(
    pClass, layoutRes
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are cast to SingleProductItemViewHolder and entries to ProductViewModel;
        // likeCallback is passed in both branches.
        val holderView = holder as SingleProductItemViewHolder
        if (productClickCallback != null) {
            val item = mObjectList[position] as ProductViewModel
            holderView.bindWithItemClick(item, productClickCallback,likeCallback)
        } else {
            val item = mObjectList[position] as ProductViewModel

            holderView.bindProduct(item, likeCallback)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        // Runs on every attach, so a row scrolled out and back reports its product again;
        // NO_POSITION is skipped because it cannot index the list.
        if (advertCallback != null && position != RecyclerView.NO_POSITION && mObjectList[position] is ProductViewModel) {
            val item = mObjectList[position] as ProductViewModel
            advertCallback.invoke(item)
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind through the base class; non-product entries with
        // payloads are left as they are.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else if (mObjectList[position] is ProductViewModel) {
            for (item in payloads) {
                // These strings must match the ones sent by updateFavorites and
                // updateImagesByLegalPermission; any other payload is ignored.
                when (item) {
                    "PAYLOAD_UPDATE_FAVORITE" -> (holder as SingleProductItemViewHolder).refreshFavorite()
                    "PayloadLegalPermission" -> (holder as SingleProductItemViewHolder).bindProductImage()
                }
            }
        }
    }

    /**
     * Returns mObjectList, or an empty list when it is null.
     * @return List<Any>
     * */
    fun getList(): List<Any> = mObjectList ?: emptyList()

    /**
     * Tüm ürünlerin favori iconlarını
     * notifyItemRangeChanged ile günceller.
     * **/
    fun updateFavorites() = notifyItemRangeChanged(0,itemCount, "PAYLOAD_UPDATE_FAVORITE")

    /**
     * Görselleri yasal izinlere göre günceller.
     * **/
    fun updateImagesByLegalPermission() = notifyItemRangeChanged(0,itemCount, "PayloadLegalPermission")
}
