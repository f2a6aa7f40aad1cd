/*
 * Adapts a flat list of parent items to an ExpandableListView, with children taken from each
 * parent through the two lambdas given at construction. submitList replaces the whole list and
 * notifies the view. The list then asks for group and child views, which reuse recycled views
 * through a holder stored in the view tag. Subclasses supply the holder creation.
 */
package com.rallemex.corev2.widget

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

@Suppress("UNCHECKED_CAST")
abstract class CSExpandableAdapter<P, C>(
    private val childCount: (List<P>, Int) -> Int,
    private val childItem: (P, Int) -> C
) : BaseExpandableListAdapter() {

    private val currentList = mutableListOf<P>()

    fun submitList(list: List<P>) {
        currentList.clear()
        currentList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Called on every group bind with the current expanded state, so subclasses can update the
     * reused holder to match.
     */
    open fun onExpandListener(isExpanded: Boolean, groupView: CSViewHolder<P>) {}

    fun getCurrentList() = currentList

    abstract fun onCreateChildViewHolder(parent: ViewGroup?): CSViewHolder<C>

    abstract fun onCreateParentViewHolder(parent: ViewGroup?): CSViewHolder<P>

    override fun getChild(groupPosition: Int, childPosition: Int): C =
        childItem.invoke(currentList[groupPosition], childPosition)

    /**
     * Every id is 0 and hasStableIds returns false, so items are not told apart by id.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = 0L

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView

        if (view == null) {
            val viewHolder = onCreateChildViewHolder(parent)
            view = viewHolder.itemView
            view.tag = viewHolder
        }

        // The tag was set when this view was created above, so a recycled convertView is taken to
        // carry a child holder.
        val itemViewHolder = view.tag as CSViewHolder<C>
        itemViewHolder.bindData(getChild(groupPosition, childPosition))

        return view

    }

    override fun getChildrenCount(groupPosition: Int): Int =
        childCount.invoke(currentList, groupPosition)

    override fun getGroup(groupPosition: Int): P = currentList[groupPosition]

    override fun getGroupCount(): Int = currentList.size

    override fun getGroupId(groupPosition: Int): Long = 0L

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView

        if (view == null) {
            val holder = onCreateParentViewHolder(parent)
            view = holder.itemView
            view.tag = holder
        }

        val itemViewHolder = view.tag as CSViewHolder<P>
        itemViewHolder.bindData(getGroup(groupPosition))
        onExpandListener(isExpanded, itemViewHolder)
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun hasStableIds(): Boolean = false
}
