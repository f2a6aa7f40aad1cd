/*
 * Animates its own layout width between a captured full width and a narrow width, and the app bar
 * triggers this when the view sits in a CoordinatorLayout. shrink and extend record both widths,
 * then animateWidth drives a ValueAnimator whose frames rewrite layoutParams.width. isExtended
 * flips only on the frame whose width equals the full width.
 */
package com.seltavel.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import unnamed.DensityUtils

class ExtendedFabButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs), CoordinatorLayout.AttachedBehavior {
    private var label: TextView? = null
    private var collapsedWidth: Int? = null
    private var expandedWidth: Int? = null
    var isExtended = true
        private set
    private var widthAnimator: ValueAnimator? = null
    private var widthAnimatorExtends = false

    /**
     * Both widths are taken once and then kept. expandedWidth is whatever width the view has on
     * the first call, so that call must come while the view is laid out at full size.
     * collapsedWidth is 24 dp plus the horizontal padding: for example, 48 + 16 + 16 = 80 px.
     */
    private fun initSizes() {
        if (expandedWidth == null) {
            expandedWidth = width
        }
        if (collapsedWidth == null) {
            collapsedWidth = DensityUtils.dpToPx(context, 24) + paddingLeft + paddingRight
        }
    }

    fun shrink() {
        initSizes()
        animateWidth(false)
    }

    fun extend() {
        initSizes()
        animateWidth(true)
    }

    /**
     * A running animation in the same direction is left alone. An opposite one is cancelled, and
     * the new one starts from the far end width rather than from the current frame.
     */
    private fun animateWidth(isExtend: Boolean) {
        if (widthAnimator?.isRunning == true) {
            if (widthAnimatorExtends == isExtend) return
            widthAnimator?.cancel()
        }
        val width1: Int
        val width2: Int
        if (isExtend) {
            width1 = collapsedWidth!!
            width2 = expandedWidth!!
        } else {
            width1 = expandedWidth!!
            width2 = collapsedWidth!!
        }
        val anim = ValueAnimator.ofInt(width1, width2)
        anim.addUpdateListener { animator: ValueAnimator ->
            val width = animator.animatedValue as Int
            // Reassigning the params is what requests a new layout; changing the width field alone
            // would not.
            val layoutParams = layoutParams
            layoutParams.width = width
            setLayoutParams(layoutParams)
            // The label only changes once the button has reached its full width.
            if (expandedWidth == width) {
                label?.visibility = if (isExtend) View.VISIBLE else View.GONE
                isExtended = isExtend
            }
        }
        anim.interpolator = if (isExtend) DecelerateInterpolator() else AccelerateInterpolator()
        anim.duration = 150
        widthAnimator = anim
        widthAnimatorExtends = isExtend
        anim.start()
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return AppBarScrollBehavior()
    }

    inner class AppBarScrollBehavior : CoordinatorLayout.Behavior<ExtendedFabButton>() {
        override fun layoutDependsOn(parent: CoordinatorLayout, child: ExtendedFabButton, dependency: View): Boolean {
            return dependency is AppBarLayout
        }

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: ExtendedFabButton, dependency: View): Boolean {
            val appBar = dependency as AppBarLayout
            // With more than one app bar child, the button shrinks once top reaches 0. With a
            // single child, it waits until top is -1 or lower.
            if (appBar.top <= if (appBar.childCount > 1) 0 else -1) {
                // isExtended stays false for the whole extend animation, so extend is called on
                // every app bar change until it ends; animateWidth ignores those repeats.
                if (child.isExtended) {
                    child.shrink()
                }
            } else {
                if (!child.isExtended) {
                    child.extend()
                }
            }
            return super.onDependentViewChanged(parent, child, dependency)
        }
    }

    companion object
}
