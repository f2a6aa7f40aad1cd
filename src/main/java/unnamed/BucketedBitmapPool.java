/*
 * Bitmap pool built on the image pipeline's bucketed base pool, where the bucket size equals the
 * requested byte size and each new bitmap is sized to hold about that many bytes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.memory.BasePool;

@TargetApi(21)
public class BucketedBitmapPool extends BasePool<Bitmap> implements BitmapPoolApi {
    public BucketedBitmapPool(TrimmableMemoryRegistry memoryTrimmableRegistry, PoolConfig poolParams, PoolStatsListener poolStatsTracker, boolean forceEnable) {
        super(memoryTrimmableRegistry, poolParams, poolStatsTracker, forceEnable);
        n();
    }

    @Override
    public Bitmap b(int size) {
        // Width 1 and height ceil(size / 2), at two bytes per RGB_565 pixel; a request for 7 bytes
        // gives height 4, so 8 bytes.
        return Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0d), Bitmap.Config.RGB_565);
    }

    @Override
    public void f(Bitmap value) {
        Checks.checkNotNull(value);
        value.recycle();
    }

    @Override
    public int i(int bucketedSize) {
        return bucketedSize;
    }

    @Override
    public int j(Bitmap value) {
        Checks.checkNotNull(value);
        return value.getAllocationByteCount();
    }

    @Override
    public int k(int requestSize) {
        return requestSize;
    }

    @Override
    public Bitmap l(PoolBucket<Bitmap> bucket) {
        Bitmap bitmap = super.l(bucket);
        if (bitmap != null) {
            // A reused bitmap is cleared to all-zero pixels so that content from its earlier use
            // does not show through.
            bitmap.eraseColor(0);
        }
        return bitmap;
    }

    @Override
    public boolean p(Bitmap value) {
        Checks.checkNotNull(value);
        // Returns true only for bitmaps that are not yet recycled and are still mutable.
        return !value.isRecycled() && value.isMutable();
    }
}
