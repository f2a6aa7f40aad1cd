/*
 * Holds a named, typed byte array and exposes it either raw as a stream or gzip-compressed inside
 * a session-report file entry. Null or zero-length bytes count as empty, and then both forms come
 * back null. toProto also yields null when compression fails.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCompressedBlob implements Blob {
    public final String fileName;
    public final String contentType;
    public final byte[] bytes;

    public GzipCompressedBlob(String fileName, String contentType, byte[] bytes) {
        this.fileName = fileName;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    @Override
    public SessionReport.Files.Entry toProto() {
        byte[] compressedData = gzipCompress();
        return (compressedData == null) ? null : SessionReport.Files.Entry.builder().setContents(compressedData).setFileName(this.fileName).build();
    }

    public final byte[] gzipCompress() {
        byte[] result;
        if (isEmpty()) {
            return null;
        }
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                gzipOutputStream.write(this.bytes);
                // finish() writes the gzip trailer into the buffer. Copying the buffer before this
                // call would give an incomplete archive.
                gzipOutputStream.finish();
                result = outputStream.toByteArray();
            }
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public InputStream openStream() {
        // Each call wraps the same array in a new stream, so the contents can be read more than
        // once.
        return isEmpty() ? null : new ByteArrayInputStream(this.bytes);
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    public final boolean isEmpty() {
        byte[] arr = this.bytes;
        return arr == null || arr.length == 0;
    }
}
