/*
 * Contract for storing a token with an expiration timestamp, resetting, and flushing.
 */
package unnamed;

public interface TokenStore {

  void store(long expirationTimestamp, String token);

  void reset();

  byte[] getPayload();

  String getLabel();

  void flush();
}
