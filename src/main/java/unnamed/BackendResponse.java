package unnamed;

import com.google.auto.value.AutoValue;

/**
 * Status of a backend request and the wait before the next one.
 */
@AutoValue
public abstract class BackendResponse {
  /**
   * Only OK carries a wait time. Every other status is built with -1L.
   */
  public enum ResponseStatus {
    OK,

    TRANSIENT_ERROR,

    FATAL_ERROR,

    INVALID_PAYLOAD;
  }

  public abstract ResponseStatus getStatus();

  /**
   * Returns the wait time in milliseconds before the next request, or -1L when there is none.
   */
  public abstract long getNextRequestWaitMillis();

  /** Create an OK response with the desired time for the next request. */
  public static BackendResponse ok(long nextRequestWaitMillis) {
    // nextRequestWaitMillis is stored as given, with no range check.
    return new AutoValue_BackendResponse(ResponseStatus.OK, nextRequestWaitMillis);
  }

  /** Create a response with the TRANSIENT_ERROR status. */
  public static BackendResponse transientError() {
    // -1L marks "no wait time", as documented on getNextRequestWaitMillis().
    return new AutoValue_BackendResponse(ResponseStatus.TRANSIENT_ERROR, -1L);
  }

  /** Create a response with the FATAL_ERROR status. */
  public static BackendResponse fatalError() {
    return new AutoValue_BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
  }

  /** Create a response with the INVALID_PAYLOAD status. */
  public static BackendResponse invalidPayload() {
    return new AutoValue_BackendResponse(ResponseStatus.INVALID_PAYLOAD, -1L);
  }
}
