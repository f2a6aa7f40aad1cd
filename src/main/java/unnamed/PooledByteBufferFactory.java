package unnamed;

import com.facebook.imagepipeline.memory.MemoryPooledByteBufferOutputStream;

import java.io.IOException;
import java.io.InputStream;

/** A factory that writes bytes into memory pooled output streams. */
public class PooledByteBufferFactory implements ByteBufferFactory {
  public final com.facebook.imagepipeline.memory.b pool;
  /**
   * Copies the input stream into the pooled output stream.
   */
  public final StreamCopier transcoder;

  public PooledByteBufferFactory(
      com.facebook.imagepipeline.memory.b pool, StreamCopier transcoder) {
    this.pool = pool;
    this.transcoder = transcoder;
  }

  /**
   * copy an InputStream into the given output stream
   *
   * @param inputStream      the InputStream to copy
   * @param outputStream   the stream that receives the bytes
   * @return the buffer of the output stream
   * @throws IOException
   */
 public PooledBytes decodeTo(
          InputStream inputStream, MemoryPooledByteBufferOutputStream outputStream)
      throws IOException {
    transcoder.copy(inputStream, outputStream);
    // The buffer is taken before the stream is closed in the callers' finally blocks.
    return outputStream.a();
  }

  /**
   * create a buffer that contains the bytes of inputStream
   *
   * @param inputStream    the InputStream to copy
   * @return the buffer holding the bytes read from the InputStream
   */
  @Override
  public PooledBytes decode(InputStream inputStream) throws IOException {
    MemoryPooledByteBufferOutputStream outputStream = new MemoryPooledByteBufferOutputStream(pool);
    try {
      return decodeTo(inputStream, outputStream);
    } finally {
      // Closed on both success and failure, so the stream always goes back to the pool.
      outputStream.close();
    }
  }

  /**
   * create a buffer that contains the bytes of inputStream
   *
   * @param inputStream    the InputStream to copy
   * @param length         the initial capacity of the output stream
   * @return the buffer holding the bytes read from the InputStream
   */
  @Override
  public PooledBytes decodeWithSize(InputStream inputStream, int length)
      throws IOException {
    MemoryPooledByteBufferOutputStream outputStream =
        new MemoryPooledByteBufferOutputStream(pool, length);
    try {
      return decodeTo(inputStream, outputStream);
    } finally {
      outputStream.close();
    }
  }

  /** create a buffer that contains the given bytes */
  @Override
  public PooledBytes decodeBytes(
      byte[] data) {
    MemoryPooledByteBufferOutputStream os = new MemoryPooledByteBufferOutputStream(pool, data.length);
    try {
      os.write(data, 0, data.length);
      // The buffer is taken before close in the finally block.
      return os.a();
    } catch (IOException ioe) {
      // The interface method declares no IOException, so it is rethrown unchecked.
      throw ExceptionUtil.propagate(ioe);
    } finally {
      os.close();
    }
  }

  /** create a MemoryPooledByteBufferOutputStream */
  @Override
  public MemoryPooledByteBufferOutputStream newStream() {
    // Not closed here. The caller owns the stream and must close it.
    return new MemoryPooledByteBufferOutputStream(pool);
  }

  /** create a {@link MemoryPooledByteBufferOutputStream} */
  @Override
  public MemoryPooledByteBufferOutputStream newStreamWithSize(int size) {
    return new MemoryPooledByteBufferOutputStream(pool, size);
  }
}
