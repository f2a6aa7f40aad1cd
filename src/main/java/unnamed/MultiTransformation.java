/*
 * Runs a fixed list of transformations in order, each receiving the previous one's result, and
 * feeds every one into the disk-cache digest in the same order. Equality and hash depend only on
 * that list.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * A transformation for chaining multiple transformations together in a single call.
 *
 * @param <T> The type of {@link Result} that will be transformed.
 */
public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty list is refused, since transform would then just hand back its input.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // The given order decides both the chain order and the digest bytes.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Result<T> transform(
            Context context, Result<T> resource, int outWidth, int outHeight) {
        Result<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            Result<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Recycles an intermediate result once it has been replaced, but never the caller's
            // input and never a result a transformation returned unchanged. Example with A then B:
            // A returns r1, B returns r2; on B's step previous is r1, which differs from the input
            // and from r2, so r1 is recycled.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        // The input itself comes back if every transformation returned it unchanged.
        return previous;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
