/*
 * Value object pairing an iterable of chunks with a byte array, created only through the
 * AutoValue-generated builder, where both setters must be called before build().
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ChunkData {
  public abstract Iterable<Chunk> getChunks();

  public abstract byte[] getData();

  public static Builder builder() {
    return new AutoValue_ChunkData.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setChunks(Iterable<Chunk> chunks);

    public abstract Builder setData(byte[] data);

    public abstract ChunkData build();
  }
}
