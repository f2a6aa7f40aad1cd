/*
 * Adapts a Downsampler into a ByteBuffer-to-Bitmap decoder. Decoding passes the buffer, target
 * width, height and options straight through, and the handles check asks the downsampler while
 * ignoring the options.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ByteBufferDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        return this.downsampler.decode(source, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return this.downsampler.handles(source);
    }
}
