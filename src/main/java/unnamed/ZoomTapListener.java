package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.base.views.zoomable.ZoomableDraweeView;

/**
 * Double tap on a zoomable image: zooms in to twice the size around the tapped point, or back out
 * when it is already zoomed.
 */
public class ZoomTapListener extends GestureDetector.SimpleOnGestureListener {

    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ZoomableDraweeView draweeView;

    public ZoomTapListener(ZoomableDraweeView draweeView) {
        this.draweeView = draweeView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (draweeView.isZoomed()) {
            draweeView.resetZoom();
        } else {
            draweeView.zoomTo(DOUBLE_TAP_SCALE, e.getX(), e.getY());
        }
        return true;
    }
}
