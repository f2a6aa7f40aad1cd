package unnamed;

import java.io.File;

/**
 * Thin wrapper over java.io.File calls, so callers can substitute it.
 */
public class FileSystem {

    /**
     * Checks if the given file exists on the filesystem or not.
     *
     * @param file The file to check for existence
     * @return True if the file exists, false otherwise.
     */
    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Create a new file handle.
     *
     * @param name The path to the file.
     * @return A new file handle.
     */
    public File newFile(String name) {
        // Only builds a path object. No file is created or checked on disk.
        return new File(name);
    }

    /**
     * Returns 0 when the file does not exist, just as for an empty file.
     */
    public long length(File file) {
        return file.length();
    }

}
