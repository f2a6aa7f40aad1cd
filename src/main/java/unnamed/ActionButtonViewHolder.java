/*
 * Binds one ActionModel to a recycled row's button. bindAction sets the label, restores the
 * button's original colours, applies a colour for style 1 or 2, and installs a click listener that
 * passes the same model to the caller's callback. The constructor reads those original colours
 * once from the freshly inflated button, so the layout defines the fallback look. The button is
 * looked up by id on every call rather than kept in a field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.res.ColorStateList;
import android.view.View;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ActionModel;
import com.google.android.material.button.MaterialButton;

/*
ViewHolder for ActionModel
 */
public final class ActionButtonViewHolder extends BaseViewHolder<ActionModel> {

    public static final Companion companion = new Companion(null);

    /**
     * Captured from the layout before any binding changes the button. bindAction resets to these
     * first, so a holder bound with style 1 and later rebound with a null style shows the default
     * colour instead of leftover green.
     */
    private final ColorStateList defaultTint;
    private final ColorStateList defaultTextColors;

    public ActionButtonViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        MaterialButton button = (MaterialButton) view.findViewById(ViewIds2.basket_popup_btn_action);
        this.defaultTint = button.getBackgroundTintList();
        this.defaultTextColors = button.getTextColors();
    }

    public final void bindAction(ActionModel action, Function1<? super ActionModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(action, "element");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((MaterialButton) this.itemView.findViewById(ViewIds2.basket_popup_btn_action)).setText(action.getText());
        Integer style = action.getStyle();
        // Style 1 gets a green tint. Style 2 gets a white tint with black text. Null or any other
        // value keeps the layout's default tint and text colour.
        ((MaterialButton) this.itemView.findViewById(ViewIds2.basket_popup_btn_action)).setBackgroundTintList(this.defaultTint);
        ((MaterialButton) this.itemView.findViewById(ViewIds2.basket_popup_btn_action)).setTextColor(this.defaultTextColors);
        // Example: style 1 swaps only the tint and keeps the restored default text colour. Style 2
        // changes both the tint and the text colour. Style 3 fails both checks and keeps the
        // defaults set just above.
        if (style != null && style.intValue() == 1) {
            ((MaterialButton) this.itemView.findViewById(ViewIds2.basket_popup_btn_action)).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.color_green_normal)));
        } else {
            Integer style2 = action.getStyle();
            if (style2 != null && style2.intValue() == 2) {
                ((MaterialButton) this.itemView.findViewById(ViewIds2.basket_popup_btn_action)).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.color_white)));
                ((MaterialButton) this.itemView.findViewById(ViewIds2.basket_popup_btn_action)).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.mainColorBlack));
            }
        }

        ((MaterialButton) this.itemView.findViewById(ViewIds2.basket_popup_btn_action)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(callback, "$callback");
            Intrinsics.checkNotNullParameter(action, "$element");
            // Each bind replaces the previous listener, so a click reports the model bound most
            // recently, not an earlier one.
            callback.invoke(action);
        });
    }

    @Override
    public void bindData(ActionModel element) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
