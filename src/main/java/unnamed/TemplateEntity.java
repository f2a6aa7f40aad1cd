package unnamed;

import android.graphics.Bitmap;

/**
 * The chosen template image, fitted to the print area (printWidth by printHeight) and drawn under
 * the other entities. Its image can be swapped while it keeps its position and scale.
 */
public class TemplateEntity extends Entity {

    private final int printWidth;
    private final int printHeight;
    private String fileName;
    private String path;

    public TemplateEntity(TemplateLayer layer, Bitmap bitmap, String fileName, String path,
                          int canvasWidth, int canvasHeight, int printWidth, int printHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.fileName = fileName;
        this.path = path;
        this.printWidth = printWidth;
        this.printHeight = printHeight;
        setBitmap(bitmap);
    }

    @Override
    public TemplateLayer getLayer() {
        return (TemplateLayer) super.getLayer();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        holyScale = fitScale(bitmap, printWidth, printHeight);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The file the template image was loaded from. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
