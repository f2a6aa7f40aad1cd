/*
 * Reads a fixed count of bytes from a stream and packs them into an int.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ByteStreamReader {
    public static int readUnsignedInt(InputStream inputStream, int bytesToRead, boolean swapEndian) throws IOException {
        int value = 0;
        for (int i = 0; i < bytesToRead; i++) {
            int read = inputStream.read();
            // Fails with IOException if the stream runs out before the requested count is reached.
            if (read == -1) {
                throw new IOException("no more bytes");
            }
            if (swapEndian) {
                // Little-endian order: bytes 0x01 then 0x02 give 513, while the other branch gives
                // 258 for the same input. With four bytes and the top bit set, the result is
                // negative.
                value |= (read & 255) << (i * 8);
            } else {
                value = (value << 8) | (read & 255);
            }
        }
        return value;
    }
}
