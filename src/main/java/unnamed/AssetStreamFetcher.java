/*
 * Supplies AssetLoader with the steps for a raw stream: opening the path through the AssetManager,
 * reporting InputStream as the data type, and closing the stream it opened.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetLoader<InputStream> {
    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public InputStream open(AssetManager asset, String path) throws IOException {
        return asset.open(path);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }
}
