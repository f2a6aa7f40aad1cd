/*
 * Animates a view's height over 200 ms with deceleration. Each animated value is written into
 * layoutParams.height, followed by a layout request. Collapsing targets 0; expanding targets a
 * given size or the view's measured height.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

class ViewHeightAnimator {
  companion object HeightAnimationHelper {

    private fun applyCollapseHeight(view: View, animator: ValueAnimator) {
      view.layoutParams.height = animator.animatedValue as Int
      view.requestLayout()
    }

    private fun applyExpandHeight(view: View, animator: ValueAnimator) {
      view.layoutParams.height = animator.animatedValue as Int
      view.requestLayout()
    }

    fun collapseView(view: View) {
      ValueAnimator.ofInt(view.height, 0).apply {
        interpolator = DecelerateInterpolator()
        addUpdateListener { applyCollapseHeight(view, it) }
        interpolator = DecelerateInterpolator()
        duration = 200
        start()
      }

    }

    fun expandView(view: View, expandSize: Int? = null) {
      val startHeight = view.height
      // Without expandSize, the view is measured at its parent's exact width, or unconstrained if
      // the parent isn't a View, with unconstrained height.
      val endHeightExpaned = expandSize ?: run {
        view.measure(
          (view.parent as? View)?.let { View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY) }
            ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.measuredHeight
      }
      // Made visible before growing; collapseView never changes visibility.
      view.visibility = View.VISIBLE
      ValueAnimator.ofInt(startHeight, endHeightExpaned).apply {
        addUpdateListener { applyExpandHeight(view, it) }
        interpolator = DecelerateInterpolator()
        duration = 200
        start()
      }
    }
  }
}
