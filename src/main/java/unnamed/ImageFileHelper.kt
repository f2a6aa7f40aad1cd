package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Checks on a picked image before it is uploaded for a product customisation.
 */
object ImageFileHelper {

    /**
     * Whether the image at [uri] is at least [minHeight] pixels high and [minWidth] pixels wide.
     * An image whose size can't be read is not valid.
     */
    fun isValidSize(context: Context, uri: Uri, minHeight: Int, minWidth: Int): Boolean {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            return false
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) return false
        return options.outHeight >= minHeight && options.outWidth >= minWidth
    }

    /** The file path of [uri]; throws IllegalArgumentException when it has none. */
    fun getFilePath(context: Context, uri: Uri): String = UriPathResolver.resolvePath(context, uri)
}
