/*
 * Wraps a string as a Base64String subtype. Instances can be built directly, built from a nullable
 * string (null stays null), or built by encoding the string's default-charset bytes with
 * ByteEncoding.
 */
package unnamed;

public class ByteString extends Base64String {

  public ByteString(String string) {
    super(string);
  }

  public static ByteString fromEncodedString(String string) {
    byte[] bytes = string.getBytes(TextCharsets.DEFAULT);
    return new ByteString(ByteEncoding.encode(bytes));
  }

  public static ByteString fromNullableString(String string) {
    return string == null ? null : new ByteString(string);
  }

  @Override
  public boolean equals(Object o) {
    // Only ByteString instances can be equal, and equality compares their string forms.
    return o != null && o instanceof ByteString && this.toString().equals(o.toString());
  }
}
