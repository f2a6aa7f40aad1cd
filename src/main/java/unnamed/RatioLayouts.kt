package unnamed

import android.view.View
import kotlin.math.roundToInt

/**
 * Sizes this view's height from the screen width: a [ratio] of width / height, taken over
 * [widthFraction] of the screen width. A ratio of 0 or less leaves the height as it is.
 */
fun View.setRatio(ratio: Float, widthFraction: Float = 1f) {
    if (ratio <= 0f) return
    val params = layoutParams ?: return
    params.height = (resources.displayMetrics.widthPixels * widthFraction / ratio).roundToInt()
    layoutParams = params
}
