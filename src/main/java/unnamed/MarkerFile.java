/*
 * Uses an empty file named markerName inside rootDirectory's directory as an on-disk flag that can
 * be created, checked and deleted; each call rebuilds the File.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class MarkerFile {
    public final String markerName;
    public final CacheFileSource rootDirectory;

    public MarkerFile(String str, CacheFileSource cacheFileSource) {
        this.markerName = str;
        this.rootDirectory = cacheFileSource;
    }

    public boolean createMarker() {
        try {
            // createNewFile returns false when the file already exists, and an IOException is
            // logged and also reported as false.
            return getMarkerFile().createNewFile();
        } catch (IOException e) {
            Logger.getInstance().e("Error creating marker: " + this.markerName, e);
            return false;
        }
    }

    public final File getMarkerFile() {
        return new File(this.rootDirectory.getFile(), this.markerName);
    }

    public boolean isPresent() {
        return getMarkerFile().exists();
    }

    public boolean remove() {
        return getMarkerFile().delete();
    }
}
