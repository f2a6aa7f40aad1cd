package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * One movable, scalable and rotatable item drawn on the MotionView canvas. The content is a
 * bitmap, fitted to the canvas by holyScale; the layer then places it: scaled and rotated about its
 * center, with its top left corner at the layer's x and y (fractions of the canvas size).
 * <p>
 * A selected entity also draws its border and three handles: cancel at the top left corner, rotate
 * at the top right and zoom at the bottom right.
 */
public abstract class Entity {

    private final Layer layer;
    protected final int canvasWidth;
    protected final int canvasHeight;
    protected final Matrix matrix = new Matrix();
    /** Fits the bitmap to the canvas before the layer scale applies. */
    protected float holyScale = 1f;
    protected Bitmap bitmap;

    private boolean isSelected;
    private Paint borderPaint;
    private Bitmap cancelIcon;
    private Bitmap rotateIcon;
    private Bitmap zoomIcon;

    /** Corners in bitmap space: top left, top right, bottom right, bottom left. */
    private final float[] srcPoints = new float[8];
    /** The same corners mapped onto the canvas. */
    private final float[] destPoints = new float[8];

    public Entity(Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    public Layer getLayer() {
        return layer;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setBorderPaint(Paint borderPaint) {
        this.borderPaint = borderPaint;
    }

    public void setIcons(Bitmap cancelIcon, Bitmap rotateIcon, Bitmap zoomIcon) {
        this.cancelIcon = cancelIcon;
        this.rotateIcon = rotateIcon;
        this.zoomIcon = zoomIcon;
    }

    /**
     * Rebuilds the matrix from the layer: fit by holyScale, move to the layer position, then rotate
     * and scale about the entity center.
     */
    protected void updateMatrix() {
        matrix.reset();
        float topLeftX = layer.getX() * canvasWidth;
        float topLeftY = layer.getY() * canvasHeight;
        float centerX = topLeftX + getWidth() * holyScale * 0.5f;
        float centerY = topLeftY + getHeight() * holyScale * 0.5f;

        matrix.preScale(layer.getScale(), layer.getScale(), centerX, centerY);
        matrix.preRotate(layer.getRotationInDegrees(), centerX, centerY);
        matrix.preTranslate(topLeftX, topLeftY);
        matrix.preScale(holyScale, holyScale);
    }

    private void mapCorners() {
        updateMatrix();
        float w = getWidth();
        float h = getHeight();
        srcPoints[0] = 0;
        srcPoints[1] = 0;
        srcPoints[2] = w;
        srcPoints[3] = 0;
        srcPoints[4] = w;
        srcPoints[5] = h;
        srcPoints[6] = 0;
        srcPoints[7] = h;
        matrix.mapPoints(destPoints, srcPoints);
    }

    public float absoluteCenterX() {
        return layer.getX() * canvasWidth + getWidth() * holyScale * 0.5f;
    }

    public float absoluteCenterY() {
        return layer.getY() * canvasHeight + getHeight() * holyScale * 0.5f;
    }

    public PointF absoluteCenter() {
        return new PointF(absoluteCenterX(), absoluteCenterY());
    }

    /**
     * Moves the layer so that the entity center is at the canvas center.
     */
    public void moveToCanvasCenter() {
        float dx = canvasWidth * 0.5f - absoluteCenterX();
        float dy = canvasHeight * 0.5f - absoluteCenterY();
        layer.postTranslate(canvasWidth == 0 ? 0f : dx / canvasWidth, canvasHeight == 0 ? 0f : dy / canvasHeight);
    }

    /**
     * True when the point lies inside the entity as drawn, rotation and scale included.
     */
    public boolean pointInLayerRect(PointF point) {
        updateMatrix();
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {point.x, point.y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }

    public boolean isCancelTouched(float x, float y) {
        return isIconTouched(cancelIcon, 0, x, y);
    }

    public boolean isRotateTouched(float x, float y) {
        return isIconTouched(rotateIcon, 1, x, y);
    }

    public boolean isZoomTouched(float x, float y) {
        return isIconTouched(zoomIcon, 2, x, y);
    }

    /**
     * Only a selected entity shows its handles, so only then can one be touched. The touch area
     * is a circle around the corner as wide as the icon.
     */
    private boolean isIconTouched(Bitmap icon, int corner, float x, float y) {
        if (!isSelected || icon == null) return false;
        mapCorners();
        float dx = x - destPoints[corner * 2];
        float dy = y - destPoints[corner * 2 + 1];
        float radius = Math.max(icon.getWidth(), icon.getHeight());
        return dx * dx + dy * dy <= radius * radius;
    }

    public void draw(Canvas canvas, Paint drawingPaint) {
        updateMatrix();
        canvas.save();
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, drawingPaint);
        }
        canvas.restore();

        if (isSelected) drawSelection(canvas);
    }

    private void drawSelection(Canvas canvas) {
        mapCorners();
        if (borderPaint != null) {
            for (int i = 0; i < 4; i++) {
                int next = (i + 1) % 4;
                canvas.drawLine(destPoints[i * 2], destPoints[i * 2 + 1],
                        destPoints[next * 2], destPoints[next * 2 + 1], borderPaint);
            }
        }
        drawIcon(canvas, cancelIcon, 0);
        drawIcon(canvas, rotateIcon, 1);
        drawIcon(canvas, zoomIcon, 2);
    }

    private void drawIcon(Canvas canvas, Bitmap icon, int corner) {
        if (icon == null) return;
        canvas.drawBitmap(icon, destPoints[corner * 2] - icon.getWidth() * 0.5f,
                destPoints[corner * 2 + 1] - icon.getHeight() * 0.5f, null);
    }

    /**
     * Frees the bitmap. Meant for the copies made for export, which are drawn once.
     */
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** The scale that fits a bitmap of the given size inside width by height. */
    protected static float fitScale(Bitmap bitmap, int width, int height) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return 1f;
        return Math.min(1f * width / bitmap.getWidth(), 1f * height / bitmap.getHeight());
    }
}
