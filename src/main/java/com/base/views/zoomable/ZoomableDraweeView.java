/*
 * Keeps the zoom as a scale and a translation in view pixels, turns them into a matrix on each
 * draw, and changes them from touch input. onTouchEvent passes every event to a pinch detector and
 * a gesture detector. The pinch detector changes the scale through zoomTo, and the gesture
 * detector pans the image while it is zoomed and passes taps and long presses to the tap listener.
 * zoomTo and the pan both end in limitTranslation, which keeps the scaled image covering the view.
 */
package com.base.views.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco image view that can be pinch-zoomed, panned while zoomed, and zoomed by a tap listener
 * (see {@link #setTapListener}). The zoom is a matrix applied when drawing; the image request and
 * the hierarchy stay those of a plain SimpleDraweeView.
 */
public class ZoomableDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Matrix transform = new Matrix();
    /**
     * The scale stays within 1..3. A drawn point lands at point * scale + translation, and the
     * translation stays between size - size * scale and 0 on each axis.
     */
    private float scale = 1f;
    private float translateX = 0f;
    private float translateY = 0f;

    private boolean allowTouchInterceptionWhileZoomed = true;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener tapListener;

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector reports the change since its last event, so it is multiplied into
                // the current scale rather than used as the scale itself.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the first touch is what lets the detector go on to report
                // scrolls and taps for the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning happens only when zoomed; returning false otherwise leaves the unzoomed
                // image fixed.
                if (isZoomed()) {
                    // The scroll distance is the old position minus the new one, so subtracting it
                    // moves the image with the finger.
                    translateX -= distanceX;
                    translateY -= distanceY;
                    limitTranslation();
                    invalidate();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapListener != null && tapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return tapListener != null && tapListener.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onLongPress(e);
                }
            }
        });
    }

    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowTouchInterceptionWhileZoomed = allow;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener listener) {
        tapListener = listener;
    }

    public boolean isZoomed() {
        return scale > MIN_SCALE;
    }

    public float getScale() {
        return scale;
    }

    /** Zooms to {@code newScale} (kept within 1..3) around the view point (focusX, focusY). */
    public void zoomTo(float newScale, float focusX, float focusY) {
        // Fixes the factor so the image point under the focus stays put. For example, from scale 1
        // with no translation, zooming to 2 around x = 100 gives factor 2 and translateX = 100 -
        // 100 * 2 = -100, and the point at 100 then draws at 50 * 2 - 100 = 100.
        float clamped = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        float factor = clamped / scale;
        translateX = focusX - (focusX - translateX) * factor;
        translateY = focusY - (focusY - translateY) * factor;
        scale = clamped;
        limitTranslation();
        invalidate();
    }

    /** Back to the unzoomed image. */
    public void resetZoom() {
        scale = MIN_SCALE;
        translateX = 0f;
        translateY = 0f;
        invalidate();
    }

    private void limitTranslation() {
        // In a 300 px wide view at scale 2, minX is 300 - 600 = -300. At scale 1 both limits are
        // 0, which forces the translation back to 0.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        translateX = Math.max(minX, Math.min(0f, translateX));
        translateY = Math.max(minY, Math.min(0f, translateY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, and if the option is turned off, this stops the parent (for example a
        // pager) from taking the drag away from the pan.
        if (isZoomed() && !allowTouchInterceptionWhileZoomed) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        transform.reset();
        // The scale is applied before the translation, so the translation is in screen pixels and
        // not scaled with the image.
        transform.postScale(scale, scale);
        transform.postTranslate(translateX, translateY);
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
