package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Helpers for shared-element transitions.
 */
object ViewTransitionUtils {

    /**
     * Gives [view] the transition name [name]; a null view is ignored.
     */
    @JvmStatic
    fun setupTransitionName(view: View?, name: String?) {
        if (view != null) ViewCompat.setTransitionName(view, name)
    }
}
