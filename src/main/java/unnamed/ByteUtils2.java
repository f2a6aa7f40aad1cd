/*
 * Byte-array helpers: concatenation, and conversion of a byte count to a bit count, with one
 * variant checked for int overflow.
 */
package unnamed;

import com.cardinalcommerce.a.setIndeterminateDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteUtils2 {
    public static int toBitLengthChecked(byte[] bytes) throws setIndeterminateDrawable {
        if (bytes == null) {
            return 0;
        } else {
            // Shifting in long keeps the true bit count. Arrays of 2^28 bytes or more exceed
            // Integer.MAX_VALUE bits, so the narrowed int differs from the long and the exception
            // is thrown.
            long bitLength = (long) bytes.length << 3;
            int result = (int) bitLength;
            if ((long) result != bitLength) {
                throw new setIndeterminateDrawable();
            } else {
                return result;
            }
        }
    }

    public static byte[] concat(byte[]... arrays) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // Null parts are skipped, so no arguments or only nulls give an empty array.
            for (byte[] part : arrays) {
                if (part != null) {
                    stream.write(part);
                }
            }

            return stream.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static int getBitLength(byte[] bytes) {
        // The same computation done in int, with no overflow check.
        return bytes == null ? 0 : bytes.length << 3;
    }
}
