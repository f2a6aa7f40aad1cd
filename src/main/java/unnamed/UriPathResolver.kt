package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked or captured image's Uri into a path on the device: a file Uri or a plain path is
 * used as it is; a content Uri is looked up in the media store, and when that has no file path the
 * content is copied into the app's cache dir.
 */
object UriPathResolver {

    /** The path of [uri], or null when it can't be resolved (no context, unreadable content). */
    fun getPath(context: Context?, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                if (context == null) null else queryDataColumn(context, uri) ?: copyToCache(context, uri)
            }
            else -> null
        }
    }

    /**
     * Like [getPath], for callers that need a path: a Uri that can't be resolved throws
     * IllegalArgumentException.
     */
    fun resolvePath(context: Context, uri: Uri): String =
        getPath(context, uri) ?: throw IllegalArgumentException("Cannot resolve a file path for $uri")

    @Suppress("DEPRECATION")
    private fun queryDataColumn(context: Context, uri: Uri): String? {
        val column = MediaStore.Images.Media.DATA
        return try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }?.takeIf { it.isNotEmpty() && File(it).canRead() }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val name = (uri.lastPathSegment ?: "image").substringAfterLast('/')
            val target = File(context.cacheDir, "picked_$name")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(target).use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
