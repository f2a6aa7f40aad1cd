package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Encodes data into a barcode matrix.
 */
public interface BarcodeWriter {
    /**
     * Encodes data into a barcode matrix
     *
     * @param data   The data to encode.
     * @param bcCode The barcode format to encode with.
     * @param width  The desired width.
     * @param height The desired height.
     * @param hints  Encoding options.
     * @return The encoded barcode as a matrix.
     */
    public BarcodeMatrix encode(String data, BarcodeType bcCode, int width, int height, Map<EncodeHint, ?> hints)
            throws WriterException;
}
