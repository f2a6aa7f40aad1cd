/*
 * Decodes an InputStream into a Bitmap by buffering the whole stream into a ByteBuffer and handing
 * an ImageDecoder source to BitmapImageDecoder.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder implements ByteBufferDecoder<InputStream, Bitmap> {
    public final BitmapImageDecoder bitmapDecoder = new BitmapImageDecoder();

    @Override
    public boolean handles(InputStream stream, Options options) throws IOException {
        // Accepts every stream without looking at its bytes.
        return true;
    }

    @Override
    public Result<Bitmap> decode(InputStream stream, int width, int height, Options options) throws IOException {
        android.graphics.ImageDecoder.Source source = android.graphics.ImageDecoder.createSource(ByteBufferUtil.fromStream(stream));
        return bitmapDecoder.decode(source, width, height, options);
    }
}
