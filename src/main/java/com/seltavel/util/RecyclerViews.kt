package com.seltavel.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Smoothly scrolls the list to [position]; a position outside the adapter's items is ignored.
 */
fun RecyclerView.smoothScrollToItem(position: Int) {
    val count = adapter?.itemCount ?: 0
    if (position in 0 until count) {
        smoothScrollToPosition(position)
    }
}
