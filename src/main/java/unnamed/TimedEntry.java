/*
 * An immutable payload entry holding an expiry time, a config, a payload, metadata and two integer
 * limits, all fixed in the constructor.
 */
package unnamed;

public class TimedEntry implements PayloadEntry {

  public final EntryConfig config;
  public final BooleanPair metadata;
  public final EntryPayload payload;
  public final long expiry;
  public final int maxCount;
  public final int maxSize;

  public TimedEntry(long expiry, EntryConfig config, EntryPayload payload, BooleanPair metadata,
      int maxCount, int maxSize) {
    this.expiry = expiry;
    this.config = config;
    this.payload = payload;
    this.metadata = metadata;
    this.maxCount = maxCount;
    this.maxSize = maxSize;
  }

  @Override
  public BooleanPair getMetadata() {
    return metadata;
  }

  @Override
  public EntryPayload getPayload() {
    return payload;
  }

  public EntryConfig getConfig() {
    return config;
  }

  public long getExpiry() {
    return expiry;
  }

  /**
   * Strict comparison: an entry stays live at its exact expiry time. For example, expiry 100 is
   * not expired at time 100 but is expired at 101.
   */
  public boolean isExpiredAt(long time) {
    return expiry < time;
  }
}
