package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text on the canvas. The text is rendered into a bitmap at the layer's current scale, so it stays
 * sharp when zoomed; holyScale then undoes that scale, because the matrix applies the layer scale
 * again. The text size is a fraction of the canvas width, and lines wrap at the canvas width. No
 * bitmap side exceeds maxTextureSize (when above 0), the largest texture the GPU can draw.
 */
public class TextEntity extends Entity {

    private final FontProvider fontProvider;
    private final int maxTextureSize;
    /** An export copy is rendered once at the export canvas size and never selected. */
    private final boolean forExport;

    public TextEntity(TextLayer layer, int canvasWidth, int canvasHeight, FontProvider fontProvider,
                      int maxTextureSize) {
        this(layer, canvasWidth, canvasHeight, fontProvider, false, maxTextureSize);
    }

    public TextEntity(TextLayer layer, int canvasWidth, int canvasHeight, FontProvider fontProvider,
                      boolean forExport, int maxTextureSize) {
        super(layer, canvasWidth, canvasHeight);
        this.fontProvider = fontProvider;
        this.forExport = forExport;
        this.maxTextureSize = maxTextureSize;
        updateEntity();
    }

    @Override
    public TextLayer getLayer() {
        return (TextLayer) super.getLayer();
    }

    @Override
    public void setIsSelected(boolean selected) {
        super.setIsSelected(selected && !forExport);
    }

    /**
     * Renders the text again after its text, colour or scale changed. The center stays where it
     * was.
     */
    public void updateEntity() {
        float oldCenterX = absoluteCenterX();
        float oldCenterY = absoluteCenterY();
        boolean hadBitmap = bitmap != null;

        Bitmap old = bitmap;
        bitmap = createBitmap();
        if (old != null && old != bitmap && !old.isRecycled()) old.recycle();

        if (hadBitmap && canvasWidth > 0 && canvasHeight > 0) {
            getLayer().postTranslate((oldCenterX - absoluteCenterX()) / canvasWidth,
                    (oldCenterY - absoluteCenterY()) / canvasHeight);
        }
    }

    /**
     * The font id is part of TextFont's color, so a new font needs a new rendering.
     */
    public void updateTextColor() {
        updateEntity();
    }

    private Bitmap createBitmap() {
        TextLayer textLayer = getLayer();
        TextFont font = textLayer.getFont();
        String text = textLayer.getText() == null ? "" : textLayer.getText();

        float renderScale = Math.max(textLayer.getScale(), 0.01f);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        if (font != null) {
            paint.setColor(font.getBackgroundColor());
            if (fontProvider != null) paint.setTypeface(fontProvider.getTypeface(font.getColor()));
        }

        StaticLayout staticLayout = null;
        // Twice at most: the second pass lowers the render scale to fit maxTextureSize.
        for (int pass = 0; pass < 2; pass++) {
            float textSize = (font == null ? 0f : font.getSize()) * canvasWidth * renderScale;
            paint.setTextSize(Math.max(textSize, 1f));
            int boundsWidth = Math.max(1, (int) (canvasWidth * renderScale));
            int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            width = Math.max(1, Math.min(width, boundsWidth));
            staticLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            int largest = Math.max(width, staticLayout.getHeight());
            if (maxTextureSize <= 0 || largest <= maxTextureSize) break;
            renderScale = renderScale * maxTextureSize / largest;
        }

        holyScale = 1f / renderScale;
        Bitmap result = Bitmap.createBitmap(staticLayout.getWidth(), Math.max(1, staticLayout.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        staticLayout.draw(canvas);
        return result;
    }
}
