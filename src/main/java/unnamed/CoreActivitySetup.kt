package unnamed

import androidx.navigation.NavOptions
import com.rallemex.lolaflora.R

/**
 * Tells whether a back press may act now.
 */
interface BackEnabledProvider {
    fun isBackEnabled(): Boolean
}

/**
 * The screen transition of the app: the new screen slides in from the right, back fades.
 */
fun getDefaultFragmentAnimation(): NavOptions.Builder =
    NavOptions.Builder()
        .setEnterAnim(R.anim.anim_right_in)
        .setExitAnim(R.anim.anim_left_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
