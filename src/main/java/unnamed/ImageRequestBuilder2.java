/*
 * Holds decode options for an image request with preset defaults: quality 100, maxDimension
 * Integer.MAX_VALUE, ARGB_8888 config, and downsampling and preview decoding off. The fields are
 * public and set directly, the getters only read them, and build hands this builder object itself
 * to the ImageRequest constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public class ImageRequestBuilder2<T extends ImageRequestBuilder2> {

    public boolean progressive;

    public int quality = 100;

    public int maxDimension = Integer.MAX_VALUE;

    public boolean downsampling = false;

    public boolean mutable;

    public boolean decodePreview = false;

    public CustomImageDecoder decoder;

    public Bitmap.Config config = Bitmap.Config.ARGB_8888;

    public ColorSpace colorSpace;

    public ImageRequest build(){
        return new ImageRequest(this);
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public BitmapConsumer getTranscoder() {
        // Always null; this builder offers no way to set a transcoder.
        return null;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public CustomImageDecoder getDecoder() {
        return decoder;
    }

    public boolean isDecodePreview() {
        return decodePreview;
    }

    public boolean isProgressive() {
        return progressive;
    }

    public boolean isMutable() {
        return mutable;
    }

    public int getMaxDimension() {
        return maxDimension;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isDownsampling() {
        return downsampling;
    }
}
