/*
 * Immutable copy of an event's name, origin, parameter Bundle and timestamp, convertible to and
 * from EventParcelable.
 */
package unnamed;

import android.os.Bundle;

public final class EventSnapshot {
  public final String name;
  public final String origin;
  public final Bundle params;
  public final long timestampMillis;

  public static EventSnapshot fromEvent(EventParcelable event) {
    return new EventSnapshot(event.name, event.origin, event.params.toBundle(), event.timestampMillis);
  }

  public EventSnapshot(String name, String origin, Bundle params, long timestampMillis) {
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.timestampMillis = timestampMillis;
  }

  /**
   * new Bundle(params) makes a shallow copy, so adding or removing keys on the returned event's
   * parameters leaves this snapshot's Bundle unchanged.
   */
  public final EventParcelable toEvent() {
    return new EventParcelable(name, new EventParams(new Bundle(params)), origin, timestampMillis);
  }

  @Override
  public final String toString() {
    String str = this.origin;
    String str2 = this.name;
    // params must be non-null here, or toString throws a NullPointerException.
    String obj = this.params.toString();
    // The labels "origin=", ",name=" and ",params=" are 7 + 6 + 8 = 21 characters; String.valueOf
    // makes a null origin or name count as the 4 characters of "null".
    StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(str2).length() + obj.length());
    sb.append("origin=");
    sb.append(str);
    sb.append(",name=");
    sb.append(str2);
    sb.append(",params=");
    sb.append(obj);
    return sb.toString();
  }
}
