// A stand-in for TourGuide (tourguide.tourguide), which no registry serves.
package tourguide.tourguide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Highlights one view of an activity: dims the rest of the window with an Overlay and shows a
 * ToolTip next to the view, until cleanUp.
 */
public class TourGuide {

    public enum Technique {
        CLICK
    }

    private final Activity activity;
    private ToolTip toolTip;
    private Overlay overlay;
    private OverlayView overlayView;
    private View toolTipView;

    private TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    /**
     * The technique is ignored here; in TourGuide it picks the animation of the pointer, which
     * this stub never draws.
     */
    public TourGuide with(Technique technique) {
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide playOn(View target) {
        if (target.getWidth() == 0 && target.getHeight() == 0) {
            target.post(() -> show(target));
        } else {
            show(target);
        }
        return this;
    }

    public void cleanUp() {
        ViewGroup root = root();
        if (overlayView != null) {
            root.removeView(overlayView);
            overlayView = null;
        }
        if (toolTipView != null) {
            root.removeView(toolTipView);
            toolTipView = null;
        }
    }

    private ViewGroup root() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    private void show(View target) {
        cleanUp();
        ViewGroup root = root();
        Rect hole = new Rect();
        target.getGlobalVisibleRect(hole);
        int[] rootPos = new int[2];
        root.getLocationOnScreen(rootPos);
        int[] targetPos = new int[2];
        target.getLocationOnScreen(targetPos);
        hole.set(targetPos[0] - rootPos[0], targetPos[1] - rootPos[1],
                targetPos[0] - rootPos[0] + target.getWidth(), targetPos[1] - rootPos[1] + target.getHeight());

        Overlay o = overlay != null ? overlay : new Overlay();
        overlayView = new OverlayView(activity, o, hole);
        root.addView(overlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only a custom view is shown, so a ToolTip with no custom view shows nothing, where
        // TourGuide builds its own tooltip from a title and description.
        if (toolTip != null && toolTip.customView != null) {
            View view = toolTip.customView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setBackgroundColor(toolTip.backgroundColor);
            if (toolTip.shadow) {
                view.setElevation(4 * activity.getResources().getDisplayMetrics().density);
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = Math.max(0, Math.min(hole.centerX() - view.getMeasuredWidth() / 2, root.getWidth() - view.getMeasuredWidth()));
            lp.topMargin = (toolTip.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP
                    ? Math.max(0, hole.top - view.getMeasuredHeight())
                    : hole.bottom;
            toolTipView = view;
            root.addView(view, lp);
        }
    }

    @SuppressLint("ViewConstructor")
    private static final class OverlayView extends View {
        private final Overlay overlay;
        private final Rect hole;
        private final Paint paint = new Paint();
        private final Path path = new Path();

        OverlayView(Context context, Overlay overlay, Rect hole) {
            super(context);
            this.overlay = overlay;
            this.hole = hole;
            paint.setColor(overlay.backgroundColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            // The hole is always the target's rectangle, as Overlay.style is never read, while
            // TourGuide also draws circle-shaped holes.
            path.addRect(hole.left, hole.top, hole.right, hole.bottom, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean inHole = hole.contains((int) event.getX(), (int) event.getY());
            if (inHole && !overlay.disableClickThroughHole) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && !overlay.disableClick && overlay.onClickListener != null) {
                overlay.onClickListener.onClick(this);
            }
            return true;
        }
    }
}
