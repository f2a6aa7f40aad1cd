package unnamed;

import android.graphics.Bitmap;

/**
 * The product overlay image, fitted to the canvas and drawn over everything else. It is never
 * picked by touch.
 */
public class BackgroundEntity extends Entity {

    public BackgroundEntity(Layer layer, Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        holyScale = fitScale(bitmap, canvasWidth, canvasHeight);
    }
}
