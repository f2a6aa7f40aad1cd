package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * The fonts offered on the canvas, given as font resource ids. Typefaces are loaded on first use
 * and kept, so the font list, the text entities and the export all share one instance per font.
 */
class FontProvider(context: Context, val fontIds: List<Int>) {

    private val appContext: Context = context.applicationContext ?: context
    private val typefaces = HashMap<Int, Typeface>()

    /** The typeface of [fontId]; a null or unloadable id gives the default typeface. */
    fun getTypeface(fontId: Int?): Typeface {
        if (fontId == null) return Typeface.DEFAULT
        typefaces[fontId]?.let { return it }
        val typeface = try {
            ResourcesCompat.getFont(appContext, fontId)
        } catch (e: Exception) {
            null
        } ?: return Typeface.DEFAULT
        typefaces[fontId] = typeface
        return typeface
    }

    /** The first font of the list, used when no font was chosen yet. */
    val defaultFontId: Int?
        get() = fontIds.firstOrNull()
}
