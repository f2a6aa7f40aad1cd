package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads an image file off the main thread as a bitmap sampled down towards the given size.
 * Parameters of execute: path, width, height.
 */
public class BitmapResizeTask extends AsyncTask<Object, Void, Bitmap> {

    private final Callback callback;

    private BitmapResizeTask(Callback callback) {
        this.callback = callback;
    }

    public static BitmapResizeTask create(Callback callback) {
        return new BitmapResizeTask(callback);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        try {
            return BitmapCache.Companion.decodeFileWithCache((String) params[0], (Integer) params[1], (Integer) params[2], true);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            callback.onError();
        } else {
            callback.onBitmapLoaded(bitmap);
        }
    }

    public interface Callback {

        void onStart();

        void onBitmapLoaded(Bitmap bitmap);

        void onError();
    }
}
