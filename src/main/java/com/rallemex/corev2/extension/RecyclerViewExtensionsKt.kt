/*
 * Helpers for wiring RecyclerViews from fragments and view holders: lazy fragment-argument
 * readers, routines that swap adapter, layout manager, scroll listeners and decorations, factories
 * for layout managers and dividers, and a slowed smooth scroll that centres its target. The attach
 * overloads build on the two-argument form, which resets and installs adapter and layout manager.
 * The other overloads add listeners or decorations around that call, and the decorations overload
 * calls detach first. Factories taking a Fragment call requireContext, so the fragment must be
 * attached.
 */
@file:JvmName("RecyclerViewExtensionsKt")
package com.rallemex.corev2.extension

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Parcelable
import android.util.DisplayMetrics
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.Collections
import androidx.core.content.ContextCompat

/**
 * The value is resolved once, on first access. With no arguments bundle an empty one is used, so a
 * missing key gives "", -1 or -1.0, and any type other than String, Int or Double throws at that
 * first access.
 */
inline fun <reified T> Fragment.arg(key: String): Lazy<T?> = lazy {
    val arg = arguments ?: bundleOf()
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    when (T::class) {
        String::class -> arg.getString(key, "")
        Int::class -> arg.getInt(key, -1)
        Double::class -> arg.getDouble(key, -1.0)
        else -> throw IllegalStateException("Not handled ${T::class}")
    }.let {
        it as T
    }
}

/**
 * Throws on first access if the fragment has no arguments or the key holds no value.
 */
inline fun <reified T : Parcelable> Fragment.argParcelable(key: String): Lazy<T> = lazy { requireArguments().getParcelable(key)!! }

/**
 * Any exception thrown while reading the value becomes null, as does a missing bundle or key.
 */
inline fun <reified T : Parcelable> Fragment.argParcelableOrNull(key: String): Lazy<T?> = lazy {
    try {
        arguments?.getParcelable<T>(key)
    } catch (e: Exception) {
        null
    }
}

fun <T : RecyclerView.ViewHolder> RecyclerView.attach(adapter: RecyclerView.Adapter<T>, layoutManager: RecyclerView.LayoutManager) {
    // Both are cleared before the new adapter is set, so the old pair is released first. This
    // overload leaves scroll listeners and decorations as they are.
    this.layoutManager = null
    this.adapter = null
    this.adapter = adapter
    this.layoutManager = layoutManager
}

fun <T : RecyclerView.ViewHolder> RecyclerView.attach(adapter: RecyclerView.Adapter<T>, layoutManager: RecyclerView.LayoutManager, scrollListener: RecyclerView.OnScrollListener) {
    this.attach(adapter, layoutManager)
    this.addOnScrollListener(scrollListener)
}

/**
 * Removes everything through detach, then installs the new pair and adds the decorations in list
 * order. A call with only an adapter and a layout manager resolves to the two-parameter overload,
 * which does not detach.
 */
fun <T : RecyclerView.ViewHolder> RecyclerView.attach(
    adapter: RecyclerView.Adapter<T>,
    layoutManager: RecyclerView.LayoutManager,
    decorators: List<RecyclerView.ItemDecoration> = Collections.emptyList()
) {
    detach()
    attach(adapter, layoutManager)
    decorators.forEach {
        this.addItemDecoration(it)
    }
}

fun <T : RecyclerView.ViewHolder> RecyclerView.attach(
    adapter: RecyclerView.Adapter<T>,
    layoutManager: RecyclerView.LayoutManager,
    scrollListener: RecyclerView.OnScrollListener,
    decorators: List<RecyclerView.ItemDecoration>
) {
    // Unlike the overload above, this one does not detach first, so listeners and decorations
    // already on the view stay and the new ones are added to them.
    this.addOnScrollListener(scrollListener)
    this.attach(adapter, layoutManager)
    decorators.forEach {
        this.addItemDecoration(it)
    }
}

fun RecyclerView.detach() {
    layoutManager = null
    adapter = null
    clearOnScrollListeners()
    // The count is read once because each removal lowers it; with 3 decorations the loop removes
    // index 0 three times.
    val itemDecorationCount = itemDecorationCount
    if (itemDecorationCount > 0) {
        // Each removal shifts the remaining decorations down, so index 0 is always the next one.
        for (i in 0 until itemDecorationCount) {
            removeItemDecoration(getItemDecorationAt(0))
        }
    }
}

fun Fragment.linearLayoutManager(horizontal: Boolean = false): LinearLayoutManager {
    return LinearLayoutManager(
        requireContext(),
        if (horizontal) {
            RecyclerView.HORIZONTAL
        } else {
            RecyclerView.VERTICAL
        },
        false
    )
}

fun Fragment.staggeredGridLayoutManager(
    spanCount: Int,
    horizontal: Boolean = false
): StaggeredGridLayoutManager {
    return StaggeredGridLayoutManager(
        spanCount,
        if (horizontal) {
            RecyclerView.HORIZONTAL
        } else {
            RecyclerView.VERTICAL
        }
    )
}

fun RecyclerView.ViewHolder.linearLayoutManager(horizontal: Boolean): LinearLayoutManager =
    LinearLayoutManager(
        itemView.context,
        if (horizontal) {
            RecyclerView.HORIZONTAL
        } else {
            RecyclerView.VERTICAL
        },
        false
    )

fun RecyclerView.ViewHolder.dividerDecoration() = DividerItemDecoration(itemView.context, RecyclerView.VERTICAL)

fun Fragment.dividerDecoration() = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)

fun Context.dividerDecoration() = DividerItemDecoration(this, RecyclerView.VERTICAL)

@Suppress("DEPRECATION")
fun Fragment.linearDivider(
    horizontal: Boolean = false,
    @DimenRes insets: Int? = null
): DividerItemDecoration = DividerItemDecoration(
    requireContext(),
    if (horizontal) {
        RecyclerView.HORIZONTAL
    } else {
        RecyclerView.VERTICAL
    }
).apply {
    if (insets != null) {
        // The inset shortens the divider at both ends across the scroll axis. For a vertical list,
        // a 16px dimension insets left and right by 16px; for a horizontal list it insets top and
        // bottom.
        val widthOrHeightPx = resources.getDimensionPixelSize(insets)
        setDrawable(
            InsetDrawable(
                drawable,
                if (horizontal) 0 else widthOrHeightPx,
                if (horizontal) widthOrHeightPx else 0,
                if (horizontal) 0 else widthOrHeightPx,
                if (horizontal) widthOrHeightPx else 0
            )
        )
    }
}

fun RecyclerView.ViewHolder.getDrawable(@DrawableRes resId: Int) =
    ContextCompat.getDrawable(itemView.context, resId)

fun RecyclerView.ViewHolder.getString(@StringRes strId: Int) = itemView.resources.getString(strId)

fun scrollListener(onScrolled: (RecyclerView, Int, Int) -> Unit) =
    object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScrolled.invoke(recyclerView, dx, dy)
        }
    }

/**
 * The new lookup is installed on this manager and also returned, and the lambda is asked for the
 * span count of each position.
 */
fun GridLayoutManager.setSpanSizeLookUp(spanSize: (position: Int) -> Int): GridLayoutManager.SpanSizeLookup {
    return object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = spanSize.invoke(position)
    }.also { spanSizeLookup = it }
}

/**
 * One enforcer serves as both touch and scroll listener. It is not returned, so unlike attach
 * below, it cannot later be removed with detach(recyclerView).
 */
fun RecyclerView.enforceSingleScrollDirection() {
    with(SingleScrollDirectionEnforcer()) {
        addOnItemTouchListener(this)
        addOnScrollListener(this)
    }
}

fun SingleScrollDirectionEnforcer.attach(recyclerView: RecyclerView) {
    recyclerView.addOnItemTouchListener(this)
    recyclerView.addOnScrollListener(this)
}

fun SingleScrollDirectionEnforcer.detach(recyclerView: RecyclerView) {
    recyclerView.removeOnItemTouchListener(this)
    recyclerView.removeOnScrollListener(this)
}

fun LinearLayoutManager.smoothScrollToPosition(
    context: Context,
    targetPosition: Int,
    msPerInch: Float = 5f
) {
    // Speed is msPerInch divided by screen density, e.g. 5 / 480 dpi ≈ 0.0104 ms per pixel. The
    // fit ignores the snap preference and centres the view: with box 0..1000 and view 1200..1400,
    // the delta is 500 − 1300 = −800.
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return msPerInch / displayMetrics.densityDpi
        }

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_END

        override fun getVerticalSnapPreference(): Int = SNAP_TO_END

        // Centers the target view inside the visible box.
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
    // The target position has to be set before the scroller is started.
    smoothScroller.targetPosition = targetPosition
    startSmoothScroll(smoothScroller)
}
