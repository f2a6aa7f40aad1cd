/*
 * Shows a list of order action buttons. setItems replaces the backing list and refreshes the view,
 * and onCreateViewHolder builds a MaterialButton in code. ActionViewHolder sets the button's text,
 * colours and icon from the item's ActionType and passes that type to the onClick function when
 * clicked. One type gets an image background wrapped in ClippedDrawable instead of a flat colour;
 * ClippedDrawable scales the image to cover the button from its top-left corner and clips it to a
 * rounded rectangle.
 */
package unnamed;

import kotlin.math.MathKt;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.corev2.extension.MetricsExtensionsKt;
import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.order.ActionType;
import com.seltavel.codex.models.order.OrderActionBtn;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OrderActionAdapter extends CSAdapter<OrderActionAdapter.ActionViewHolder> {

    /**
     * Called with the item's ActionType on every button click; the constructor casts the wildcard
     * function type to this exact type.
     */
    public final Function1<ActionType, Unit> onClick;
    /**
     * Owned by the adapter; setItems copies the caller's elements into it, so later changes to the
     * caller's list are not seen until setItems runs again.
     */
    public final ArrayList<OrderActionBtn> items;

    public OrderActionAdapter(Function1<? super ActionType, Unit> onClick) {
        super();
        this.onClick = (Function1<ActionType, Unit>) onClick;
        this.items = new ArrayList<>();
    }

    public final void setItems(List<OrderActionBtn> items) {
        // Clearing and then adding replaces the whole contents; notifyDataSetChanged then rebinds
        // every row, because no finer-grained change is computed.
        this.items.clear();
        this.items.addAll((Collection) items);
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public OrderActionAdapter.ActionViewHolder onCreateViewHolder(LayoutInflater inflater,
            ViewGroup parent, int viewType) {
        // The button is created in code with the OrderActionButton theme attribute as its default
        // style, so no layout is inflated and viewType plays no part here.
        MaterialButton btn = new MaterialButton(parent.getContext(), null,
                R.attr.OrderActionButton);
        // Full width and height wrapping content, with a 5dp margin on every side.
        ViewGroup.MarginLayoutParams layoutP = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutP.setMargins(MetricsExtensionsKt.dip(5), MetricsExtensionsKt.dip(5),
                MetricsExtensionsKt.dip(5), MetricsExtensionsKt.dip(5));
        btn.setLayoutParams(layoutP);
        return new OrderActionAdapter.ActionViewHolder(btn);
    }

    public int getItemViewType(int position) {
        // The ActionType ordinal serves as the view type, so rows of different types are recycled
        // in separate pools even though onCreateViewHolder builds the same kind of button for
        // each.
        return this.items.get(position).getType().ordinal();
    }

    public void onBindViewHolder(OrderActionAdapter.ActionViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.bindData((OrderActionBtn) item);
    }

    /**
     * Static accessor that the click listener in ActionViewHolder uses to reach this adapter's
     * function.
     */
    public static final Function1 getOnClick(OrderActionAdapter adapter) {
        return adapter.onClick;
    }

    /**
     * Draws the target scaled to fit from the top-left corner and clipped to rounded bounds.
     */
    public final class ClippedDrawable extends Drawable {

        public final Drawable target;
        /**
         * These rectangles, matrices and the path are scratch objects that setBounds recomputes
         * and reuses on every call instead of allocating new ones.
         */
        public final RectF intrinsicBounds;
        public final RectF targetBounds;
        public final Matrix matrix;
        public final Matrix inverseMatrix;
        public final Path clipPath;

        public ClippedDrawable(Drawable target) {
            super();
            this.target = target;
            this.intrinsicBounds = new RectF();
            this.targetBounds = new RectF();
            this.matrix = new Matrix();
            this.inverseMatrix = new Matrix();
            this.clipPath = new Path();
        }

        public void draw(Canvas canvas) {
            // save and restore keep the rounded clip from carrying over to later drawing on the
            // same canvas.
            canvas.save();
            canvas.clipPath(this.clipPath);
            this.target.draw(canvas);
            canvas.restore();
        }

        public void setBounds(int left, int top, int right, int bottom) {
            // Fitting the bounds into the image rectangle and then inverting that mapping gives
            // one uniform scale that makes the image cover the bounds from the top-left corner.
            // Example: a 100x50 image in bounds (0,0,200,200) has a START scale of min(100/200,
            // 50/200) = 0.25; the inverse scales by 4, so the image is set to (0,0,400,200) and
            // the 200 pixels past the right edge are cut off by clipPath.
            this.intrinsicBounds.set(0.0F, 0.0F, (float) this.target.getIntrinsicWidth(),
                    (float) this.target.getIntrinsicHeight());
            this.targetBounds.set((float) left, (float) top, (float) right, (float) bottom);
            this.matrix.setRectToRect(this.targetBounds, this.intrinsicBounds,
                    Matrix.ScaleToFit.START);
            this.matrix.invert(this.inverseMatrix);
            this.inverseMatrix.mapRect(this.intrinsicBounds);
            this.target.setBounds(
                    MathKt.roundToInt(this.intrinsicBounds.left),
                    MathKt.roundToInt(this.intrinsicBounds.top),
                    MathKt.roundToInt(this.intrinsicBounds.right),
                    MathKt.roundToInt(this.intrinsicBounds.bottom));
            this.clipPath.reset();
            // The clip is a rounded rectangle with a 5dp corner radius over the full bounds, which
            // draw applies before drawing the target.
            this.clipPath.addRoundRect(this.targetBounds, (float) MetricsExtensionsKt.dip(5),
                    (float) MetricsExtensionsKt.dip(5),
                    Path.Direction.CW);
            // The super call stores the bounds this drawable reports; the target keeps the larger
            // bounds it was given above.
            super.setBounds(left, top, right, bottom);
        }

        public int getOpacity() {
            return this.target.getOpacity();
        }

        /**
         * Alpha and colour filter are forwarded to the target, as is opacity, so the wrapper
         * behaves like the image it holds.
         */
        public void setAlpha(int alpha) {
            this.target.setAlpha(alpha);
        }

        public void setColorFilter(ColorFilter colorFilter) {
            this.target.setColorFilter(colorFilter);
        }

        /**
         * Intrinsic size reports the last bounds set, not the target's own size, so it is 0 before
         * the first setBounds.
         */
        public int getIntrinsicHeight() {
            return MathKt.roundToInt(this.targetBounds.height());
        }

        public int getIntrinsicWidth() {
            return MathKt.roundToInt(this.targetBounds.width());
        }
    }

    public final class ActionViewHolder extends CSViewHolder<OrderActionBtn> {

        public final MaterialButton button;

        public ActionViewHolder(MaterialButton btn) {
            super(btn);
            this.button = btn;
        }

        public void bindData(OrderActionBtn data) {
            // Literal text wins when it is non-empty; otherwise a positive string resource id is
            // resolved; otherwise the button is left blank.
            String text = null;
            if (data.getText().length() > 0) {
                text = data.getText();
            } else if (data.getTextRes() > 0) {
                text = this.getContext().getString(data.getTextRes());
            } else {
                text = "";
            }

            this.button.setText((CharSequence) text);
            this.applyStyle(data.getType());
            MaterialButton button = this.button;
            // Each bind sets a new listener that captures this item's type, replacing the listener
            // left by the holder's previous item.
            button.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    getOnClick(OrderActionAdapter.this).invoke(data.getType());
                }
            });
        }

        public final void applyStyle(ActionType type) {
            int color;
            int icon;
            // Each listed type picks a colour resource and an icon resource; any other type falls
            // back to the green colour and icon id 0.
            switch (type) {
                case ASK_SELLER:
                    color = R.color.color_blue;
                    icon = R.drawable.vc_order_action_question;
                    break;
                case CLAP:
                    color = R.color.cs_btn_blue;
                    icon = R.drawable.vc_order_action_clap;
                    break;
                case PAY:
                    color = R.color.color_yellow_normal;
                    icon = R.drawable.vc_order_action_pay;
                    break;
                case ORDER_REMINDER:
                    color = R.color.cs_orange;
                    icon = R.drawable.vc_order_action_order_reminder;
                    break;
                case OXXO_PAY:
                    color = R.color.color_green_normal;
                    icon = R.drawable.vc_bg_oxxo;
                    break;
                case COMMENT:
                    color = R.color.color_green_normal;
                    icon = R.drawable.vc_order_action_comment;
                    break;
                case SUBSCRIPTION:
                    color = R.color.color_green_normal;
                    icon = R.drawable.vc_order_action_subscription;
                    break;
                case MORE:
                    color = android.R.color.white;
                    icon = R.drawable.vc_order_action_more;
                    break;
                case DELIVERY_DETAIL:
                    color = R.color.color_green_normal;
                    icon = R.drawable.vc_delivery_detail;
                    break;
                case REMINDER:
                    color = R.color.color_yellow_normal;
                    icon = R.drawable.vc_order_action_reminder;
                    break;
                default:
                    color = R.color.color_green_normal;
                    icon = 0;
            }
            // For this type the icon resource is used as the whole background: the tint list is
            // cleared so the image shows its own colours, and it is wrapped in ClippedDrawable for
            // scaling and rounded corners. If the drawable cannot be loaded, the button keeps its
            // current background.
            if (type == ActionType.OXXO_PAY) {
                Drawable drawable = ContextCompat.getDrawable(this.getContext(), icon);
                if (drawable != null) {
                    this.button.setBackgroundTintList(null);
                    this.button
                            .setBackground(OrderActionAdapter.this.new ClippedDrawable(drawable));
                }
            } else {
                this.button.setBackgroundColor(
                        ContextCompat.getColor(this.getContext(), color));
                this.button.setIconResource(icon);
                // MORE uses a white fill, so it gets a 1dp black stroke with a black icon and
                // black text to stand out against it; every other type clears the stroke and uses
                // a white icon and white text.
                if (type == ActionType.MORE) {
                    this.button.setStrokeColorResource(R.color.mainColorBlack);
                    this.button.setIconTintResource(R.color.mainColorBlack);
                    this.button.setStrokeWidth(MetricsExtensionsKt.dip(1));
                    this.button.setTextColor(Color.BLACK);
                } else {
                    this.button.setStrokeColor(null);
                    this.button.setStrokeWidth(0);
                    this.button.setIconTintResource(android.R.color.white);
                    this.button.setTextColor(Color.WHITE);
                }
            }
        }
    }
}
