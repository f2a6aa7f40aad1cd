/*
 * Shrinks an image file on the IO dispatcher until it fits a size limit given in megabytes,
 * writing the result into the app cache directory under the same file name. Files already within
 * the limit are returned untouched. Larger images are first scaled to fit 3840x2160 and saved as
 * JPEG at quality 90. The method then lowers JPEG quality in steps of 10 until the output fits or
 * quality reaches 10. The last attempt is written and returned even if it is still over the limit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

class ImageSizeUtility {

    companion object {
        suspend fun scaleDownImage(context: Context, file: File, mbValue: Double): File {
            return withContext(Dispatchers.IO) {
                // Converts megabytes to bytes, e.g. 2.0 becomes 2 * 1024 * 1024 = 2097152.
                val bytesValue = (mbValue * 1024 * 1024).toInt()

                // Only files strictly larger than the limit are processed; equal or smaller files
                // are returned as is.
                if (file.length() > bytesValue) {
                    // Despite its name this is the output file inside the cache directory; a
                    // leftover from an earlier call with the same file name is deleted first.
                    val cacheDir = File("${context.cacheDir}/${file.name}")
                    if (cacheDir.exists()) cacheDir.delete()

                    val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options())
                    var streamLength: Int
                    val baos = ByteArrayOutputStream()

                    if (bitmap.width > 3840 || bitmap.height > 2160) {
                        // The smaller ratio keeps the aspect ratio and fits both bounds, e.g.
                        // 4000x3000 gives min(0.96, 0.72) = 0.72 and scales to 2880x2160.
                        val scale = min(3840.0f/bitmap.width, 2160.0f/bitmap.height)
                        val scaledWidth: Int = (scale * bitmap.width).toInt()
                        val scaledHeight: Int = (scale * bitmap.height).toInt()
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)

                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)

                        FileOutputStream(cacheDir).use { fileOutput ->
                            fileOutput.write(baos.toByteArray())
                        }
                        baos.use {
                            baos.flush()
                            baos.reset()
                        }

                        // If the scaled quality-90 JPEG already fits, no quality loop is run.
                        if (cacheDir.length().toInt() < bytesValue)
                            return@withContext cacheDir
                        else
                            streamLength = cacheDir.length().toInt()

                        // Starts at 110 so the first pass compresses at 100; passes then go 90, 80
                        // and so on, and the loop stops after quality 10.
                        var compressQuality = 110
                        while (streamLength >= bytesValue && compressQuality > 10){
                            baos.use {
                                baos.flush()
                                baos.reset()
                            }
                            compressQuality -= 10
                            // Each pass re-decodes the cached quality-90 JPEG, not the original
                            // file, and re-encodes it at the lower quality.
                            val scaledBitmap2 = BitmapFactory.decodeFile(cacheDir.absolutePath, BitmapFactory.Options())
                            scaledBitmap2.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos)
                            streamLength = baos.toByteArray().size
                        }

                        // Overwrites the cached file with the last attempt, whether or not it came
                        // under the limit.
                        FileOutputStream(cacheDir).use {
                            it.write(baos.toByteArray())
                            it.close()
                        }

                    } else {

                        var compressQuality = 110
                        // Start from the size of the source image, the cached file has not been written yet
                        streamLength = file.length().toInt()
                        // The source is known to be over the limit here, so at least one pass
                        // always runs.
                        while (streamLength >= bytesValue && compressQuality > 10){
                            baos.use {
                                baos.flush()
                                baos.reset()
                            }
                            compressQuality -= 10
                            val scaledBitmap2 = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options())
                            scaledBitmap2.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos)
                            streamLength = baos.toByteArray().size
                        }
                        FileOutputStream(cacheDir).use {
                            it.write(baos.toByteArray())
                            it.close()
                        }
                    }

                    return@withContext cacheDir
                }
                // Reached only when the source was within the limit.
                return@withContext file
            }
        }
    }
}
