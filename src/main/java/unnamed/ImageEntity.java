package unnamed;

import android.graphics.Bitmap;

/**
 * A photo or sticker on the canvas, fitted to the whole canvas. The print area size is taken for
 * symmetry with TemplateEntity but a sticker does not use it (the export passes 1 by 1).
 */
public class ImageEntity extends Entity {

    private final String path;

    public ImageEntity(Layer layer, Bitmap bitmap, String path, int canvasWidth, int canvasHeight,
                       int printWidth, int printHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        this.path = path;
        holyScale = fitScale(bitmap, canvasWidth, canvasHeight);
    }

    /** The file the image was loaded from. */
    public String getPath() {
        return path;
    }
}
