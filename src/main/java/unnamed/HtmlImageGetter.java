package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Image getter for HTML text in a TextView: every img tag gets an empty drawable at once, and
 * when the image has loaded through Fresco the drawable takes the bitmap, sized to its pixels, and
 * the text is set again so the line heights are measured anew.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        drawable.setBounds(0, 0, 0, 0);
        if (source == null || source.isEmpty() || !Fresco.hasBeenInitialized()) {
            return drawable;
        }
        ImageRequest request = ImageRequest.fromUri(Uri.parse(source));
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, textView.getContext());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                // The pipeline recycles its bitmap after this call, so a copy is kept.
                Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(textView.getResources(), copy);
                drawable.addLevel(1, 1, bitmapDrawable);
                drawable.setBounds(0, 0, copy.getWidth(), copy.getHeight());
                drawable.setLevel(1);
                textView.setText(textView.getText());
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // The empty drawable stays in place.
            }
        }, UiThreadImmediateExecutorService.getInstance());
        return drawable;
    }
}
