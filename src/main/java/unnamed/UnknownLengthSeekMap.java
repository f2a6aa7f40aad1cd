/*
 * Seeker for constant-bitrate streams of unknown length, built from a frame header's bitrate and
 * frame size; positions map to times by the parent's arithmetic.
 */
package unnamed;

/** Constant-bitrate {@link Seeker} whose {@link #getDurationUs()} always reports -1. */
public final class UnknownLengthSeekMap extends ConstantBitrateSeekMap implements Seeker {

  public UnknownLengthSeekMap(long startOffset, long startTimeUs, FrameHeader format) {
    super(startOffset, startTimeUs, format.bitrate, format.frameSize);
  }

  @Override
  public long getDurationUs() {
    return -1L;
  }

  @Override
  public long getPositionUs(long position) {
    return getTimeUsAtPosition(position);
  }
}
