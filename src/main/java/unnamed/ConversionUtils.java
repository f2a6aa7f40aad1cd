/*
 * Turns values into byte arrays: a checked bit length as an 8-byte big-endian long, and a Header's
 * encoded form as ASCII bytes.
 */
package unnamed;

import com.cardinalcommerce.a.setIndeterminateDrawable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ConversionUtils
{

    public static byte[] checksumBytes(byte[] word) throws setIndeterminateDrawable
    {
        int bitLength = ByteUtils2.toBitLengthChecked(word);
        // The int bit length is widened to long, so it fills all 8 bytes.
        return ByteBuffer.allocate(8).putLong(bitLength).array();
    }

    public static byte[] keyBytes(Header key)
    {
        ByteString byteString = key.encoded;
        // A Header with no encoded ByteString falls back to encoding its toString text.
        if (byteString == null)
        {
            byteString = ByteString.fromEncodedString(key.toString());
        }
        return asciiBytes(byteString);
    }
    
    public static byte[] asciiBytes(ByteString byteString)
    {
        return byteString.toString().getBytes(Charset.forName("ASCII"));
    }
}
