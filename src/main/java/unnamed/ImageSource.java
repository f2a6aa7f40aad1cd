/*
 * Declares an image source that exposes a Uri and accepts a source listener.
 */
package unnamed;

import android.net.Uri;

public interface ImageSource {
  Uri getUri();
  void registerListener(SourceListener listener);
}
