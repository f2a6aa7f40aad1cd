package com.rallemex.corev2.widget

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter for Core Adapter
 * WARNING: Make sure that, you always use CSAdapter for adapters.
 * COMMON USAGES
 *  //// For big data
 *  private var dataList: ArrayList<String> = arrayListOf()
 *  fun setData(data: ArrayList<String>) {
 *      val previousSize = dataList.size
 *      dataList.addAll(data)
 *      notifyItemRangeChanged(previousSize, data.size)
 *  }
 *  ...
 *  override fun getItemCount(): Int = dataList.size
 *
 *  //// For direct array implementation
 *  override fun getItemCount(): Int = data.size
 *  when data is updated:
 *  dataLis = arrayList
 *  notifyDataSetChanged()
 *
 *  //// When data needs animation of addition/removal
 *  notifyItemInserted(position)/notifyItemRemoved(position)
 *
 */
abstract class CSAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Recycling children when the RecyclerView detaches routes them through onViewRecycled, which
     * saves their nested scroll state.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
        }
    }

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) : VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        return onCreateViewHolder(inflater, parent, viewType)
    }

    /**
     * Non-empty payloads on a CSViewHolder become a partial update(). Every other bind is a full
     * bind followed by a scroll-state restore.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNullOrEmpty() || CSViewHolder::class.java.isAssignableFrom(holder.javaClass).not()) {
            super.onBindViewHolder(holder, position, payloads)
            restoreLayoutManager(holder)
        } else {
            (holder as CSViewHolder<*>).update(payloads)
        }
    }

    /**
     * Keyed by layoutManagerTag, so holders sharing a tag share one saved position. Entries are
     * never removed, so they last as long as the adapter.
     */
    private val scrollStates = HashMap<String, Parcelable?>()

    /**
     * Restores only when the tag is non-empty, a layout manager exists, and a state was saved
     * earlier under that tag.
     */
    private fun restoreLayoutManager(holder: VH) {
        if (holder is CSViewHolder<*>) {
            if (holder.layoutManagerTag().isNullOrEmpty().not() && holder.layoutManager() != null &&
                scrollStates.containsKey(holder.layoutManagerTag()!!)) {
                holder.layoutManager()!!.onRestoreInstanceState(scrollStates[holder.layoutManagerTag()!!])
            }
        }
    }

    /**
     * A holder can be reattached without being rebound, so the state is restored here too.
     */
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        restoreLayoutManager(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CSViewHolder<*>) {
            if (holder.layoutManagerTag().isNullOrEmpty().not() && holder.layoutManager() != null) {
                scrollStates[holder.layoutManagerTag()!!] = holder.layoutManager()!!.onSaveInstanceState()!!
            }
        }
    }

    /**
     * State is saved before the base class recycles the holder.
     */
    override fun onViewRecycled(holder: VH) {
        if (holder is CSViewHolder<*>) {
            if (holder.layoutManagerTag().isNullOrEmpty().not() && holder.layoutManager() != null) {
                scrollStates[holder.layoutManagerTag()!!] = holder.layoutManager()!!.onSaveInstanceState()!!
            }
        }
        super.onViewRecycled(holder)
    }

    inner class EmptyViewHolder(view: View) : CSViewHolder<Any?>(view) {
        override fun bindData(data: Any?) {}
    }

    /**
     * Creates an empty view holder backed by a plain view
     * @return View holder
     */
    fun emptyViewHolder(context: Context) = EmptyViewHolder(View(context))

    /** The same empty holder (a CSViewHolder), typed as this adapter's holders for onCreateViewHolder fallbacks. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("typedEmptyViewHolder")
    fun Context.emptyViewHolder(): VH = EmptyViewHolder(View(this)) as VH
}
