package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Equality and hash both come from the file, so they stay consistent.
 */
public class FileSource implements gx {

  public final File file;

  public FileSource(File file) {
    this.file = yt4.g(file);
  }
  
  @Override
  public long size() {
    // File.length() returns 0 for a missing file, so size cannot tell a missing file from an empty
    // one.
    return file.length();
  }

  @Override
  public InputStream a() throws IOException {
    // Opens a new stream on every call; the caller must close it.
    return new FileInputStream(file);
  }

  @Override
  public int hashCode() {
    return file.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (other == null || !(other instanceof FileSource)) {
      return false;
    }

    FileSource otherSource = (FileSource)other;
    // File.equals compares path names, so two different paths to the same file are not equal.
    return this.file.equals(otherSource.file);
  }

  /**
   * Creates a source for a given file.
   *
   * @param file The file.
   * @return A source for that file, or null if the input file is null.
   */
  public static FileSource of(File file) {
    return file != null ? new FileSource(file) : null;
  }

  public File getFile() {
    return file;
  }
}
