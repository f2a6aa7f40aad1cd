/*
 * Opens a content URI read-only as an AssetFileDescriptor for the generic content resolver loader,
 * and closes it when the caller is done with it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends ContentResolverLoader<AssetFileDescriptor> {
  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public AssetFileDescriptor openFile(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    // openAssetFileDescriptor can return null, so that case becomes a FileNotFoundException and
    // callers never receive a null descriptor.
    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return descriptor;
  }

  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  public void close(AssetFileDescriptor data) throws IOException {
    data.close();
  }
}
