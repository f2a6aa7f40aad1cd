package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Decodes an image file off the main thread, sampled down towards the given size. Parameters of
 * execute: path, width, height and, optionally, whether the bitmap cache may be used (default
 * true).
 */
public class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {

    private final Callback callback;

    private ImageLoadTask(Callback callback) {
        this.callback = callback;
    }

    public static ImageLoadTask create(Callback callback) {
        return new ImageLoadTask(callback);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        try {
            String path = (String) params[0];
            int width = (Integer) params[1];
            int height = (Integer) params[2];
            boolean useCache = params.length <= 3 || (Boolean) params[3];
            return BitmapCache.Companion.decodeFileWithCache(path, width, height, useCache);
        } catch (Exception e) {
            // An unreadable file or a failed decode is reported as onFailed.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            callback.onFailed();
        } else {
            callback.onBitmapLoaded(bitmap);
        }
    }

    public interface Callback {

        void onStart();

        void onBitmapLoaded(Bitmap bitmap);

        void onFailed();
    }
}
