/*
 * An abstract reader whose subclasses implement open. onDataLength does nothing unless overridden,
 * and toString returns the runtime class name.
 */
package unnamed;

import android.os.StrictMode;

import java.io.IOException;

public abstract class ThreadPolicyReader {
  public void onDataLength(int dataLength) throws IOException {
  }

  public abstract int open(String fileUri, int mode, StrictMode.ThreadPolicy oldThreadPolicy) throws IOException;

  public String toString() {
    return getClass().getName();
  }
}
