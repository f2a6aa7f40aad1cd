package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the app's bundled fonts.
 */
object FontUtils {

    /**
     * The font [fontRes], or the default bold face when it cannot be loaded.
     */
    @JvmStatic
    fun getTypeface(context: Context, @FontRes fontRes: Int): Typeface =
        try {
            ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT_BOLD
        } catch (e: Exception) {
            Typeface.DEFAULT_BOLD
        }
}
