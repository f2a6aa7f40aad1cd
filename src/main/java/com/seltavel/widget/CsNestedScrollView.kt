package com.seltavel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The product detail page's scroll view (productdetail_fragment.xml). It scrolls like a
 * NestedScrollView; the page moves it with smoothScrollTo and the scrollToView extension.
 */
class CsNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
