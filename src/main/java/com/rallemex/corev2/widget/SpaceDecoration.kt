package com.rallemex.corev2.widget

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceDp] dp between the rows of a list; the first row has no space above it.
 */
class SpaceDecoration(context: Context?, spaceDp: Int) : RecyclerView.ItemDecoration() {

    private val space = context?.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp.toFloat(), it.resources.displayMetrics).toInt()
    } ?: spaceDp

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
