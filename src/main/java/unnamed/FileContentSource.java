/*
 * Exposes a file on disk as a Blob with a name and content type. getStream opens a new
 * FileInputStream on each call, or returns null when the path is missing or not a regular file.
 * asFileEntry gzips the whole file into memory and builds a Report.Files.Entry named contentName,
 * or returns null when the file cannot be opened or reading fails.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Blob from file
 */
public class FileContentSource implements Blob {

  public final String contentName;

  public final String contentType;

  public final File file;

  public FileContentSource(String name, String type, File file) {
    contentName = name;
    contentType = type;
    this.file = file;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  public InputStream getStream() {
    // Returns null rather than throwing, both when the path is absent or a directory and when
    // opening fails after the check.
    if (file.exists() && file.isFile()) {
      try {
        return new FileInputStream(this.file);
      } catch (FileNotFoundException e) {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public Report.Files.Entry asFileEntry() {
    byte[] bytes = readCompressedBytes();
    return (bytes != null) ? Report.Files.Entry.builder().setContents(bytes).setName(contentName).build() : null;
  }


  public final byte[] readCompressedBytes() {
    byte buffer[] = new byte[8192];

    byte[] result = null;
    try (
            InputStream input = getStream();
    ) {

      try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
           GZIPOutputStream gzos = new GZIPOutputStream(baos)) {

        /* Try to read raw stream, if not - return null */
        if (input != null) {
          int len;
          while ((len = input.read(buffer)) > 0) {
            gzos.write(buffer, 0, len);
          }
          // Writes the gzip trailer before the bytes are taken; without it the array would be
          // truncated.
          gzos.finish();

          result = baos.toByteArray();
        }
      }
    } catch (IOException ignored) {
      // Any read, compress or close error yields null, which asFileEntry turns into a null entry.
      return null;
    }
    return result;
  }

}
