package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * [dp] density-independent pixels in pixels on this context's screen.
 */
fun Context.dpToPx(dp: Int): Int = DensityUtils.dpToPx(this, dp)

/**
 * [dp] density-independent pixels in pixels on the screen of this fragment's context; the fragment
 * must be attached.
 */
fun Fragment.dpToPx(dp: Int): Int = requireContext().dpToPx(dp)
