package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads an image URL into a SimpleDraweeView through a controller that plays animated images
 * (GIF/WebP) on its own. The caller may adjust the controller builder before it is built.
 */
public final class DraweeViewExtensions {

    private DraweeViewExtensions() {
    }

    public static void setImageOrGifURI(SimpleDraweeView view, String url,
                                        Function1<? super PipelineDraweeControllerBuilder, Unit> configure) {
        // An empty URL clears the image rather than building a request for nothing.
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true);
        if (configure != null) {
            configure.invoke(builder);
        }
        view.setController(builder.build());
    }

    /**
     * Default-argument form: bit 2 of mask set means no builder configuration was given.
     */
    public static void setImageOrGifURIDefault(SimpleDraweeView view, String url,
                                               Function1<? super PipelineDraweeControllerBuilder, Unit> configure,
                                               int mask, Object marker) {
        if ((mask & 2) != 0) {
            configure = null;
        }
        setImageOrGifURI(view, url, configure);
    }
}
