/*
 * Kotlin-style helpers that convert a String to its UTF-8 bytes and UTF-8 bytes back to a String.
 * Both check their argument for null through Intrinsics before converting.
 */
package unnamed;

/**
 * Convierte entre String y bytes en UTF-8
 * */
public final class Utf8Kt {
    public static final byte[] toUtf8ByteArray(String $this$asUtf8ToByteArray) {
        Intrinsics.checkNotNullParameter($this$asUtf8ToByteArray, "$this$asUtf8ToByteArray");
        byte[] bytes = $this$asUtf8ToByteArray.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] $this$toUtf8String) {
        Intrinsics.checkNotNullParameter($this$toUtf8String, "$this$toUtf8String");
        return new String($this$toUtf8String, Charsets.UTF_8);
    }
}
