package unnamed;

import java.util.Arrays;

/** A seek map built from the sizes, offsets, durations and start times of a stream's chunks. */
public final class ChunkIndex implements SeekMap {

  public final int chunkCount;
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;
  public final long totalDurationUs;

  /**
   * Creates a chunk index.
   *
   * @param sizes The size of each chunk with index
   * @param offsets The offset of each chunk with index
   * @param durationsUs The duration of each chunk with index
   * @param timesUs The time of each chunk with index
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    // The arrays are kept by reference, so later changes to them show through. Each array must
    // hold at least sizes.length entries, and timesUs must be ascending for the search to work.
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    this.chunkCount = sizes.length;
    if (chunkCount > 0) {
      // Total duration is the last chunk's start plus its duration. With times {0, 2000000} and
      // durations {2000000, 1500000} it is 3500000.
      totalDurationUs = durationsUs[chunkCount - 1] + timesUs[chunkCount - 1];
    } else {
      totalDurationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int chunkIndex = findChunkIndex(timeUs);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    // A single point is returned when the found chunk starts at or after timeUs, or is the last
    // chunk. Otherwise the next chunk's start is added to bracket timeUs. With times {0, 2s, 4s}
    // and timeUs 3s, the points are 2s and 4s.
    if (seekPoint.timeUs >= timeUs || chunkIndex == chunkCount - 1) {
      return new SeekPoints(seekPoint);
    } else {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return totalDurationUs;
  }

  @Override
  public String toString() {
    return "ChunkIndex(" + "length="
        + chunkCount
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timesUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }

  /**
   * Returns the index of the chunk for {@code timeUs}, searched among the chunk start times.
   *
   * @param timeUs The time in microseconds.
   * @return The index of the chunk.
   */
  public int findChunkIndex(long timeUs) {
    return SortedArrays.binarySearchFloor(timesUs, timeUs, true, true);
  }
}
