/*
 * Produces a smaller, upright copy of an image file for upload. The setters only store settings
 * and return the same instance, so they chain and apply to every later compressToFile call.
 * compressToFile makes sure the destination directory exists and picks a target that is not the
 * source file. It then gets the bitmap from decodeScaled and writes it with the stored format and
 * quality. decodeScaled reads the file twice, first for its bounds only and then sampled by a
 * power of two, and ends with one matrix that holds the remaining down-scale and the EXIF
 * rotation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before it is uploaded: the picture is scaled down to fit the maximum size,
 * turned upright from its EXIF orientation and written in the chosen format and quality into the
 * destination directory (the app's cache by default), under the original file name.
 */
public final class ImageCompressor {
    /**
     * Bounds in pixels that the result is fitted inside; both the sampling loop and the final
     * scale read them.
     */
    private int maxWidth = 1280;
    private int maxHeight = 1280;
    private int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    public ImageCompressor(Context context) {
        this.destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public ImageCompressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageCompressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /** 0 to 100. */
    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageCompressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public ImageCompressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        return compressToFile(imageFile, imageFile.getName());
    }

    public File compressToFile(File imageFile, String compressedFileName) throws IOException {
        File directory = new File(this.destinationDirectoryPath);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File target = new File(directory, compressedFileName);
        // Canonical paths are compared so that a source already in the destination directory under
        // the same name, even when reached through another path, is not truncated by the output
        // stream; the copy then gets a compressed_ prefix.
        if (target.getCanonicalPath().equals(imageFile.getCanonicalPath())) {
            target = new File(directory, "compressed_" + compressedFileName);
        }
        Bitmap bitmap = decodeScaled(imageFile);
        try (FileOutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(this.compressFormat, this.quality, out)) {
                throw new IOException("Cannot write " + target);
            }
        } finally {
            // Runs whether compress fails or the stream cannot be opened, so the decoded pixels
            // are freed on every way out.
            bitmap.recycle();
        }
        return target;
    }

    private Bitmap decodeScaled(File imageFile) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + imageFile);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample while one more halving still leaves either side at or above its
        // limit. For 4000×3000 with limits of 1280: 2000 and 1500 are still too large, so sample
        // becomes 2; 1000 and 750 are not, so the loop stops.
        while (bounds.outWidth / (sample * 2) >= this.maxWidth || bounds.outHeight / (sample * 2) >= this.maxHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IOException("Cannot read " + imageFile);
        }
        // Finishes the fit exactly. In the example the decoded 2000×1500 gives min(1, 0.64, 0.85)
        // = 0.64, so the result is 1280×960. A bitmap already inside the limits is never enlarged.
        float scale = Math.min(1f, Math.min(this.maxWidth / (float) decoded.getWidth(), this.maxHeight / (float) decoded.getHeight()));
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int orientation = new ExifInterface(imageFile.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three rotation values change the matrix; any other orientation value leaves the
        // pixels as decoded.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        // With neither scaling nor rotation, the decoded bitmap is returned as it is and no second
        // copy is made.
        if (matrix.isIdentity()) {
            return decoded;
        }
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (result != decoded) {
            decoded.recycle();
        }
        return result;
    }
}
