package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Reads from a source whose data comes in blocks of {@code chunkSize} bytes, each followed by a
 * length-prefixed side chunk that is handed to the listener.
 */
public final class ChunkedDataSource implements ComponentFactory {

  public final ComponentFactory source;
  public final int chunkSize;
  public final byte[] lengthBuffer;

  /**
   * Bytes of the current data block not yet passed through. At 0, the next side chunk must be read
   * first. Starting at chunkSize means a full block comes before the first side chunk.
   */
  public int bytesLeftInChunk;

  public interface ChunkListener {
    void onChunk(ChunkData data);
  }

  public final ChunkListener chunkListener;

  public ChunkedDataSource(ComponentFactory source, int chunkSize, ChunkListener listener) {
    Assertions.checkArgument(chunkSize > 0);
    this.source = source;
    this.chunkSize = chunkSize;
    this.chunkListener = listener;
    this.lengthBuffer = new byte[1];
    this.bytesLeftInChunk = chunkSize;
  }

  // Returns false if the source ended before the chunk was complete, true otherwise.
  public final boolean readChunk() throws IOException {
    int length = source.read(lengthBuffer, 0, 1);
    if (length == -1) {
      return false;
    }
    // The length byte counts units of 16 bytes.
    int lengthBytes = (int) lengthBuffer[0] & 0xFF;
    // For example, length byte 3 gives 48 bytes, and the maximum 255 gives 4080.
    int chunkLength = lengthBytes << 4;
    if (chunkLength == 0) {
      return true; // Empty chunk.
    }

    // Read the chunk bytes.
    byte[] bytes = new byte[chunkLength];
    int bytesToRead = bytes.length;
    int bytesOffset = 0;
    // The source may return fewer bytes than asked for, so reading loops until the chunk is full.
    // The source ending partway returns false.
    while (bytesToRead > 0) {
      int read = source.read(bytes, bytesOffset, bytesToRead);
      if (read == -1) {
        return false;
      }
      bytesToRead -= read;
      bytesOffset += read;
    }

    // Trim any trailing zeroes.
    int trailingZeroStart = chunkLength;
    // Afterwards trailingZeroStart counts the bytes before the trailing zeros. An all-zero chunk
    // gives 0, and the listener is not called.
    for (int i = chunkLength - 1; i >= 0; --i) {
      if (bytes[i] != '\0') {
        break;
      }
      trailingZeroStart = i;
    }

    // Pass the data on.
    if (trailingZeroStart > 0) {
      chunkListener.onChunk(new ChunkData(bytes, trailingZeroStart));
    }

    return true;
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    source.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders(){
  return source.getResponseHeaders();
}

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // A side chunk is consumed only when a read asks past the end of a block. A side chunk after
    // the last block is read only on a further call.
    if (bytesLeftInChunk == 0) {
      if (!readChunk()) {
        return -1;
      }
      bytesLeftInChunk = chunkSize;
    }
    // The read is capped at the end of the current block so side-chunk bytes are never returned as
    // data.
    int read = source.read(buffer, offset, Math.min(bytesLeftInChunk, readLength));
    if (read != -1) {
      // End of input (-1) leaves the block counter unchanged.
      bytesLeftInChunk -= read;
    }
    return read;
  }

  @Override
  public void close() throws IOException {
    throw new UnsupportedOperationException();

  }

  @Override
  public Uri getUri() {
    return source.getUri();
  }
}
