package unnamed;

import java.lang.ref.WeakReference;

/**
 * A bytes holder that keeps the bytes of this holder cached (as WeakReferences), in case they are needed again.
 */
public abstract class CachedBytesHolder extends AbstractBytes {

  /**
   * Shared empty reference whose get() returns null, so the first getBytes always computes.
   */
  public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

  public WeakReference<byte[]> cachedBytes = EMPTY_REF;

  public CachedBytesHolder(byte[] bytes) {
    super(bytes);
  }

  @Override
  public final byte[] getBytes() {
    // The lock stops concurrent callers from computing at the same moment. Once no caller holds
    // the array, it may be collected and computed again. The same array instance is returned to
    // every caller.
    synchronized (this) {
      byte[] bytes = cachedBytes.get();
      if (bytes == null) {
        bytes = computeBytes();
        cachedBytes = new WeakReference<>(bytes);
      }
      return bytes;
    }
  }

  /**
   * Compute the bytes of this holder. All bytes are cached (as WeakReferences) for further use.
   */
  public abstract byte[] computeBytes();

}
