/*
 * Converts strings to ASCII bytes and checks whether a byte pattern appears in data at a given
 * offset or at the start.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class ByteUtils {
    public static byte[] toAsciiBytes(String string) {
        Assertions.checkNotNull(string);

        try {
            return string.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    public static boolean matchesAt(byte[] data, byte[] pattern, int offset) {
        Assertions.checkNotNull(data);
        Assertions.checkNotNull(pattern);
        // A pattern that would run past the end of data yields false instead of an index error. An
        // empty pattern at an in-range offset yields true.
        if (pattern.length + offset > data.length) {
            return false;
        } else {
            for(int i = 0; i < pattern.length; ++i) {
                if (data[offset + i] != pattern[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    public static boolean matches(byte[] data, byte[] pattern) {
        return matchesAt(data, pattern, 0);
    }
}
