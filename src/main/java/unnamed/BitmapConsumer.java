/*
 * Receives a loaded bitmap and can report whether it is ready to take one.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapConsumer {

    public boolean isReady();

    public void onBitmapLoaded(Bitmap bitmap);
}
