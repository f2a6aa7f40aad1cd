/*
 * Adapts Glide to the picker's ImageEngine callbacks. Each method starts a Glide request bound to
 * the given context and loads the url into the view; grid and album thumbnails are decoded small
 * and center-cropped. createGlideEngine builds the single instance lazily and is synchronized, so
 * concurrent first calls get the same object.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads the pictures of the gallery picker (PictureSelector) with Glide. One shared instance, made
 * through createGlideEngine().
 */
public final class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads at most maxWidth x maxHeight pixels, used by the preview. */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers load as bitmaps at 180 x 180 pixels and grid cells at 200 x 200, so
        // thumbnails are decoded small rather than at full size.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200)
                .apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing and resuming act on every request of that context's Glide request manager, not
        // only the ones started through this engine.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
