/*
 * Decodes image files downsampled to a requested size and turns them to match the EXIF
 * orientation. The results go into a static LRU cache, keyed by path plus size, which every
 * companion method shares. decodeFileWithCache reads the bounds first, computes a power-of-two
 * sample size, decodes, rotates and then stores the result. decodeFile2 skips the lookup but still
 * overwrites the cache entry.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.LruCache;

import java.io.IOException;

public final class BitmapCache {

    /**
     * LruCache counts each entry as size 1 unless sizeOf is overridden, so this holds 20 bitmaps
     * whatever their byte size.
     */
    public static final LruCache<String, Bitmap> cache = new LruCache(20);


    public static final LruCache<String, Bitmap> getCache() {
        return cache;
    }

    public static final class Companion {

        /**
         * Example: a 4000x3000 source with a 1000x750 request gives halves of 2000 and 1500. Since
         * 2000>1000 and 1500>750, the size becomes 2. Then 1500/2=750 is not >750, so the loop
         * stops and returns 2. A source already within the request returns 1.
         */
        public final int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
            int inSampleSize = 1;

            if (height > reqHeight || width > reqWidth) {

                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) > reqHeight
                        && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }

            return inSampleSize;
        }

        
        /**
         * The lookup is skipped, so every call decodes from disk again; the new bitmap still
         * replaces any cached one under the same key.
         */
        public final Bitmap decodeFile2(String pathName, final int reqWidth, final int reqHeight) {
            Intrinsics.checkNotNullParameter(pathName, "pathName");
            return decodeFileWithCache(pathName, reqWidth, reqHeight,false);
        }

        
        public final Bitmap decodeFileWithCache(String pathName, final int reqWidth, final int reqHeight,boolean useCache) {
            // Bitmap decode işlemi için cache key oluşturuluyor.
            Intrinsics.checkNotNullParameter(pathName, "pathName");
            // The same path and size always give the same key, so different requested sizes of one
            // file are cached separately.
            String key = buildCacheKey(pathName, reqWidth, reqHeight);

            // Bitmap önce cache içinde aranıyor.
            Bitmap bmp = null;
            if (useCache) {
                bmp = getCachedBitmap(key);
            }

            // Cache içinde bulunmuşsa direk dönülüyor.
            if (bmp != null && !bmp.isRecycled()) {
                // A recycled cached bitmap falls through here and is decoded again.
                return bmp;
            }

            // Eğer bitmap cache içinde bulunmamışsa pathten decode edilmesi gerekiyor
            BitmapCache.getCache().remove(key);

            // Önce sadece boyut alabilmek için decode edilmesi gerekiyor
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this allocates no pixels and fills only outWidth and
            // outHeight. If the file cannot be read, they are -1, which gives a sample size of 1
            // for non-negative requests.
            BitmapFactory.decodeFile(pathName, options);

            // İstenen boyuta göre inSampleSize hesaplanıp bitmap decode ediliyor
            options.inJustDecodeBounds = false;
            // The flag must be cleared before this call; otherwise the second decode would again
            // return no pixels.
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
            bmp = BitmapFactory.decodeFile(pathName, options);
            // Throws when decoding fails, so nothing is cached for that key.
            Intrinsics.checkNotNullExpressionValue(bmp, "decodeFile(pathName, options)");

            // Image exif bilgisine göre rotate edilmesi gerekebilir bu işlem yapılıyor
            bmp = rotateIfRequired(pathName, bmp);
            // When rotateBitmap ran, the unrotated decode has already been recycled, so only the
            // rotated bitmap is stored.
            BitmapCache.getCache().put(key, bmp);

            return bmp;
        }

        public final Bitmap rotateIfRequired(String path, Bitmap bmp) {
            try {
                ExifInterface ei = new ExifInterface(path);
                // A missing tag gives ORIENTATION_UNDEFINED, which hits default and leaves the
                // bitmap as decoded; flipped and transposed values are left as decoded too.
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bmp = rotateBitmap(bmp, 90f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bmp = rotateBitmap(bmp, 180f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bmp = rotateBitmap(bmp, 270f);
                        break;
                    default:
                        // nothing to do here
                }
            } catch (IOException unused) {
            }

            // An unreadable EXIF block is ignored and the bitmap is returned unrotated.
            return bmp;
        }

        public final Bitmap rotateBitmap(Bitmap bmp, float degree) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // The filter flag smooths resampling; for 90 or 270 degrees, the result has width and
            // height swapped.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            if (!bmp.isRecycled()) {
                // The input bitmap is recycled, so callers must switch to the returned one.
                bmp.recycle();
            }
            Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "bmp");
            return rotatedBitmap;
        }


        public final void removeFromCache(String key, final int reqWidth, final int reqHeight) {
            Intrinsics.checkNotNullParameter(key, "key");
            // The key argument is a path; it is turned into the same path+size key used when
            // storing.
            Bitmap bmp = BitmapCache.getCache().remove(buildCacheKey(key, reqWidth, reqHeight));
            if (bmp != null) {
                // A collection is only requested when an entry was actually removed.
                System.gc();
            }
        }


        public final Bitmap getCachedBitmap(String key) {
            return cache.get(key);
        }

        public final java.lang.String buildCacheKey(java.lang.String pathName, int reqWidth, int reqHeight) {
            // Example: "/a.jpg", 300, 200 gives "/a.jpg300x200", with no separator between the
            // path and the width.
            return pathName + reqWidth + "x" + reqHeight;
        }

        /**
         * Synchronized on the companion only; the other methods are not, and rely on LruCache
         * locking its own operations.
         */
        public final synchronized void clearCache() {
            BitmapCache.getCache().evictAll();
        }


        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared companion instance; the static decodeFile2 delegates to it.
     */
    public static final BitmapCache.Companion Companion = new BitmapCache.Companion(null);

    public static Bitmap decodeFile2(String pathName, int reqWidth, int reqHeight) { return Companion.decodeFile2(pathName, reqWidth, reqHeight); }
}
