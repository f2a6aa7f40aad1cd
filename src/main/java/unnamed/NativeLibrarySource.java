/*
 * Loads native libraries from the application's native library directory by delegating to a
 * DirectorySoSource built from a context's application info. refreshNativeLibraryDir compares that
 * directory with the one reported by a fresh package context; on a change it rebuilds and prepares
 * the source and keeps the new context, so later open calls use the new directory.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class NativeLibrarySource extends ThreadPolicyReader {

  public Context context;
  public int flags;
  public com.facebook.soloader.DirectorySoSource directorySource;

  public NativeLibrarySource(Context context, int flags) {
    // The application context is preferred; the given context is kept only when it returns null.
    Context appContext = context.getApplicationContext();
    if (appContext == null) {
      Log.w("SoLoader",
          "context.getApplicationContext returned null, holding reference to original context.");
      this.context = context;
    } else {
      this.context = appContext;
    }
    this.flags = flags;
    File libTempDir =
        new File(this.context.getApplicationInfo().nativeLibraryDir);
    directorySource = new com.facebook.soloader.DirectorySoSource(libTempDir, flags);
  }

  @Override
  public int open(String fileName, int flags, StrictMode.ThreadPolicy threadPolicy)
      throws IOException {
    return directorySource.loadLibrary(fileName, flags, threadPolicy);
  }

  @Override
  public void onDataLength(int dataLength) throws IOException {
    directorySource.prepare(dataLength);
  }

  @Override
  public String toString() {
    return directorySource.toString();
  }

  /**
   * Switches to the current native library directory if it differs from the one in use.
   * 
   * @return true if the directory was updated, false otherwise
   * @throws IOException if preparing the new directory source fails
   */
  public boolean refreshNativeLibraryDir() throws IOException {
    File oldDir = directorySource.soDirectory;
    Context newContext = getPackageContext();
    File newDir = getNativeLibraryDir(newContext);
    
    // Directories are compared with File.equals, so the same path written differently counts as a
    // change.
    if (!oldDir.equals(newDir)) {
      Log.d("SoLoader", 
            "Native library directory updated from " + oldDir + " to " + newDir);
      
      // Bit 1 stays set in the stored flags after this, and it goes into the new source and into
      // its prepare call.
      flags |= 1;

      directorySource = new com.facebook.soloader.DirectorySoSource(newDir, flags);
      directorySource.prepare(flags);
      context = newContext;
      
      return true;
    }
    return false;
  }

  /** Returns a new context for this application's own package. */
  public Context getPackageContext() {
    try {
      // A missing package surfaces as an unchecked RuntimeException wrapping
      // NameNotFoundException.
      return context.createPackageContext(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException ex) {
      throw new RuntimeException(ex);
    }
  }

  public static File getNativeLibraryDir(Context context) {
    return new File(context.getApplicationInfo().nativeLibraryDir);
  }
}
