package unnamed;

import java.nio.ByteBuffer;

/**
 * A {@link ResourceTranscoder} that copies the buffer of a {@link ByteBufferHolder} resource into
 * a byte array resource.
 */
public class ByteBufferTranscoder implements ResourceTranscoder<ByteBufferHolder, byte[]> {

  @Override
  public Resource<byte[]> transcode(Resource<ByteBufferHolder> gifData, Options options) {
    ByteBuffer bb = gifData.get().getBuffer();

    // Produces a new byte-array resource from the holder's buffer. The input resource is not
    // released here.
    return new BytesResource(ByteBufferUtil.toBytes(bb));
  }
}
