/*
 * Gives every position in the home grid all 12 spans, so each item fills a full row whatever its
 * view type.
 */
package com.rallemex.rallemex.ui.home

import androidx.recyclerview.widget.GridLayoutManager

class HomeSpanSizeLookup(private val fragment: HomeFragment): GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val viewType = fragment.listAdapter.getItemViewType(position)
        return when (viewType) {
            else -> 12
        }
    }
}
