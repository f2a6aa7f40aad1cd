package unnamed

import android.content.Context
import android.net.Uri

/**
 * The path on the device of the file behind [uri] (see [UriPathResolver.resolvePath]); a Uri that
 * can't be resolved throws IllegalArgumentException.
 */
fun Context.fromFile(uri: Uri): String = UriPathResolver.resolvePath(this, uri)
