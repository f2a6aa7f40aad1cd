package com.rallemex.corev2.extension

import androidx.recyclerview.widget.RecyclerView

/**
 * Puts single decorations in the list that RecyclerView.attach takes.
 */
object DecorationWrapper {
    fun wrap(vararg decorations: RecyclerView.ItemDecoration): List<RecyclerView.ItemDecoration> = decorations.toList()
}
