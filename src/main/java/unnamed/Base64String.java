package unnamed;

import java.io.Serializable;

/**
 * Holds a Base64 encoded value.
 */
public class Base64String implements TextSource, Serializable {
  public final String base64;

  /**
   * Creates a new Base64String from a Base64 encoded string
   * @param base64 the encoded value, must not be null
   */
  public Base64String(final String base64) {
    // Null is rejected here, so hashCode and toString never see null.
    if (base64 == null) {
      throw new IllegalArgumentException("The Base64 value must not be null");
    }
    this.base64 = base64;
  }

  /**
   * Checks the base 64 strings are equal
   * @param base64 the object to compare with
   * @return true if the object being compared with is an instance of the Base64String class
   *                              and is equivalent to the current base64 value, otherwise false
   */
  @Override
  public boolean equals(final Object base64) {
    // Compares the encoded text, not decoded bytes, so encodings of the same bytes that differ in
    // text are unequal.
    return (base64 != null
      && base64 instanceof Base64String
      && toString().equals(base64.toString()));
  }

  /**
   * @return The escaped Base64 value in double quotes
   */
  @Override
  public final String getText() {
    // Escapes before quoting so quotes or backslashes in the value cannot end the literal early.
    return "\"" + JsonEscaper.escape(base64) + "\"";
  }

  /**
   * @return The decoded bytes
   */
  public final byte[] toBytes() {
    // Decodes again on every call.
    return Base64Decoder.decode(base64);
  }

  @Override
  public int hashCode() {
    // Matches equals, since toString returns base64.
    return base64.hashCode();
  }

  @Override
  public String toString() {
    return base64;
  }
}
