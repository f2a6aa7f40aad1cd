package unnamed

import java.io.File

/**
 * Checks on media files kept on the device, such as the video card recorded for an order
 * (stored under its order product token).
 */
object MediaUtils {

    /**
     * True when [path] names an existing, non-empty file that can be read.
     */
    @JvmStatic
    fun isAvailable(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.canRead() && file.length() > 0
    }
}
