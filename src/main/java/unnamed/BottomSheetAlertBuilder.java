/*
 * Collects an icon, title, message, two button labels with optional callbacks, a cancel flag and a
 * dismiss listener through chained setters, and build() turns them into a new BottomSheetDialog on
 * each call. build() inflates the alert layout, binds its views, hides the icon and title when
 * they are unset, hides the header divider every time, and wires a button only when its label is
 * non-empty. A wired button runs its callback and then cancels the dialog, which leads to the
 * dismiss listener. The setters only store values, so they can be called in any order before
 * build().
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.rallemex.lolaflora.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAlertBuilder {
    public final Context context;
    /**
     * Null, zero or any negative value makes build() hide the icon instead of setting an image.
     */
    public Integer iconRes;
    public String title;
    public String message;
    /**
     * Starts false and has no setter; callers assign the field directly to allow back-press and
     * outside-touch cancelling.
     */
    public boolean cancelable;
    public DialogInterface.OnDismissListener dismissListener;

    public String positiveText;
    public String negativeText;

    /**
     * A null action still lets a wired button close the dialog; only the callback is skipped.
     */
    public Function0<Unit> positiveAction;
    public Function0<Unit> negativeAction;

    public BottomSheetAlertBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The callback runs before cancel(), so it sees the dialog still showing; cancel() then
     * dismisses it, which reaches dismissListener.
     */
    public static final void handlePositiveClick(BottomSheetAlertBuilder this$0, BottomSheetDialog builder, View it) {
        Function0<Unit> action = this$0.positiveAction;
        if (action != null) {
            action.invoke();
        }
        builder.cancel();
    }

    public static final void handleNegativeClick(BottomSheetAlertBuilder this$0, BottomSheetDialog builder, View it) {
        Function0<Unit> action = this$0.negativeAction;
        if (action != null) {
            action.invoke();
        }
        builder.cancel();
    }

    public final BottomSheetDialog build() {
        BottomSheetDialog builder = new BottomSheetDialog(this.context, R.style.CS_BottomSheetDialog);
        builder.setContentView(R.layout.layout_cs_alert_modal);
        // findViewById can only find alertModalRoot after setContentView has inflated the layout,
        // so these two steps must stay in this order.
        LayoutCsAlertModalBinding b = LayoutCsAlertModalBinding.bind(builder.findViewById(R.id.alertModalRoot));
        LayoutModalHeaderBinding header = b.header;

        Integer imgRes = this.iconRes;
        // A null icon maps to -1, so null, 0 and negative values all take the hidden branch; for
        // example, setIconRes(0) hides the icon.
        if ((imgRes != null ? imgRes.intValue() : -1) > 0) {
            header.icon.setImageResource(this.iconRes.intValue());
        } else {
            ImageView icon = header.icon;
            icon.setVisibility(View.GONE);
        }

        String str = this.title;
        CharSequence charSequence = str;
        boolean z = true;
        if (charSequence != null && charSequence.length() != 0) {
            z = false;
        }
        if (!z) {
            header.title.setText(this.title);
        } else {
            View titleView = header.title;
            titleView.setVisibility(View.GONE);
        }
        View divider = b.header.divider;
        divider.setVisibility(View.GONE);

        String str2 = this.message;
        CharSequence charSequence2 = str2;
        z = true;
        if (charSequence2 != null && charSequence2.length() != 0) {
            z = false;
        }
        // Unlike the title, an empty message is not hidden: the message view keeps whatever text
        // and visibility the layout gives it.
        if (!z) {
            b.message.setText(this.message);
        }

        LayoutCsAlertButtonsBinding buttons = b.buttons;
        buttons.getRoot().setGravity(Gravity.NO_GRAVITY);
        String positiveText = this.positiveText;
        CharSequence charSequence3 = positiveText;
        z = true;
        // The flag is inverted here compared with the title and message checks: z stays true only
        // when positiveText has at least one character.
        if (charSequence3 == null || charSequence3.length() == 0) {
            z = false;
        }
        // Without positive text the button gets neither text nor listener, so it keeps its layout
        // state and clicking it never runs positiveAction.
        if (z) {
            buttons.positiveButton.setText(this.positiveText);
            buttons.positiveButton.setOnClickListener(view -> handlePositiveClick(this, builder, view));
        }

        String negativeText = this.negativeText;
        CharSequence charSequence4 = negativeText;
        z = true;
        if (charSequence4 == null || charSequence4.length() == 0) {
            z = false;
        }
        if (z) {
            buttons.button2.setText(this.negativeText);
            buttons.button2.setOnClickListener(view -> handleNegativeClick(this, builder, view));
        } else {
            View button2 = buttons.button2;
            Intrinsics.checkNotNullExpressionValue(button2, "button2");
            // INVISIBLE rather than GONE keeps the button's space, so the positive button does not
            // shift when no negative label is given.
            button2.setVisibility(View.INVISIBLE);
        }

        builder.setCancelable(this.cancelable);
        builder.setCanceledOnTouchOutside(this.cancelable);
        builder.setOnDismissListener(this.dismissListener);

        return builder;
    }

    public final BottomSheetAlertBuilder setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        return this;
    }

    public final BottomSheetAlertBuilder setNegativeButton(int textRes, Function0<Unit> action) {
        // The label is resolved from the context when this setter runs, so build() uses the string
        // as it was at that moment.
        this.negativeText = this.context.getString(textRes);
        this.negativeAction = action;
        return this;
    }

    public static BottomSheetAlertBuilder setNegativeButton$default(BottomSheetAlertBuilder bottomSheetAlertBuilder, int textRes, Function0 action, int i, Object obj) {
        // Bit 2 of the mask marks the action argument as omitted; for example, i = 2 replaces any
        // passed action with null, while i = 0 keeps it.
        if ((i & 2) != 0) {
            action = null;
        }
        return bottomSheetAlertBuilder.setNegativeButton(textRes, action);
    }

    public final BottomSheetAlertBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.dismissListener = onDismiss;
        return this;
    }

    public final BottomSheetAlertBuilder setPositiveButton(int textRes, Function0<Unit> action) {
        this.positiveText = this.context.getString(textRes);
        this.positiveAction = action;
        return this;
    }

    public final BottomSheetAlertBuilder setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        return this;
    }

    public final BottomSheetAlertBuilder setIconRes(int iconRes) {
        this.iconRes = Integer.valueOf(iconRes);
        return this;
    }

    public final BottomSheetAlertBuilder setMessageRes(int messageRes) {
        this.message = this.context.getString(messageRes);
        return this;
    }

    public final BottomSheetAlertBuilder setTitleRes(int titleRes) {
        this.title = this.context.getString(titleRes);
        return this;
    }
}
