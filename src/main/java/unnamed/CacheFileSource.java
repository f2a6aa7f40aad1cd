/*
 * Exposes a File together with a separate file-name string.
 */
package unnamed;

import java.io.File;

public interface CacheFileSource {
    File getFile();

    String getFileName();
}
