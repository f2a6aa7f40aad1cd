/*
 * Holds every display option for a CsDialogFragment plus Kotlin callback lambdas, set through
 * chained setters that mutate the builder and return it. show hands the builder to
 * CsDialogFragment.Companion.create, or reuses a fragment already under the tag, and attaches a
 * listener that looks up the click callbacks on this builder each time a button is pressed.
 * writeToParcel and DialogBuilderCreator share one field order, with a presence flag before each
 * nullable boxed value, and ButtonStyle parcels itself the same way. The $default methods and
 * masked constructors apply Kotlin default arguments, with one mask bit per parameter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.rallemex.lolaflora.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable builder for CsDialogFragment. Only the display fields are parcelled; the click and dismiss
 * callbacks are not, so a builder restored from a parcel has all of them null.
 */
public final class DialogBuilder implements Parcelable {
    /**
     * Android calls this to rebuild a builder from a Parcel, reading fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<DialogBuilder> CREATOR = new DialogBuilderCreator();

    /**
     * Bit value 2 of mask marks the tag as omitted, since bit value 1 would be the fragment. So
     * show$default(b, f, "x", 2, null) shows under "CSDialog" and ignores "x", while mask 0 keeps
     * the given tag.
     */
    public static CsDialogFragment show$default(DialogBuilder builder, Fragment fragment, String tag, int mask, Object marker) {
        return builder.show(fragment, (mask & 2) != 0 ? "CSDialog" : tag);
    }

    // Set listener for negative button
    public DialogBuilder setOnNegativeClick(Function1<? super CsDialogFragment, Unit> onClick) {
        this.onNegativeClick = onClick;
        return this;
    }

    // Set negative button text and style
    public DialogBuilder setNegativeButton(String text, ButtonStyle button) {
        this.negativeButton = button;
        this.message = text;
        return this;
    }

    public DialogBuilder setNegativeButtonConfig(
            String text,
            Function1<? super ButtonStyle, Unit> button
    ) {
        this.message = text;
        // The lambda receives a fresh ButtonStyle with all five defaults applied (mask 31) and
        // edits it in place; the style stored before is replaced rather than handed to the lambda
        // for editing.
        ButtonStyle buttonStyle = new ButtonStyle();
        button.invoke(buttonStyle);
        this.negativeButton = buttonStyle;
        return this;
    }


    // Set triggered on dialog dismiss
    public DialogBuilder setOnDismiss(Function0<Unit> onDismiss) {
        // Read only inside show, so a listener set after show reaches an already shown dialog only
        // when show is called again.
        this.onDismissListener = onDismiss;
        return this;
    }

    // Set Listener for positive button
    public DialogBuilder setOnPositiveClick(Function1<? super CsDialogFragment, Unit> onClick) {
        this.onPositiveClick = onClick;
        return this;
    }

    // Set positive button text and style
    public DialogBuilder setPositiveButton(String text, ButtonStyle button) {
        this.positiveButton = button;
        this.title = text;
        return this;
    }

    public DialogBuilder setPositiveButtonConfig(
            String text,
            Function1<? super ButtonStyle, Unit> button
    ) {
        this.title = text;
        // The lambda's edits are kept because the same object it mutated is stored once it
        // returns.
        ButtonStyle buttonStyle = new ButtonStyle();
        button.invoke(buttonStyle);
        this.positiveButton = buttonStyle;
        return this;
    }

    // Set listener for close button
    public DialogBuilder setOnCloseClick(Function1<? super CsDialogFragment, Unit> closeClick) {
        this.onCloseClick = closeClick;
        return this;
    }


    // Set dialog orientation
    public DialogBuilder setOrientation(Orientation orientation) {
        // Stored as an int so it can be parcelled: VERTICAL gives 1, HORIZONTAL gives 0, and a
        // null argument also gives 0 because it fails the equality test.
        this.orientation = (orientation == Orientation.VERTICAL) ? 1 : 0;
        return this;
    }


    /**
     * Reuses a CsDialogFragment already under this tag in the parent's child fragment manager instead of
     * adding a second one.
     */
    public CsDialogFragment show(Fragment parent, String tag) {
        // A fragment of another type under this tag counts as absent, and a new dialog is then
        // added under the same tag.
        Fragment tagged = parent.getChildFragmentManager().findFragmentByTag(tag);
        CsDialogFragment dialog = (tagged instanceof CsDialogFragment) ? (CsDialogFragment) tagged : null;

        // Both branches attach a listener built from this builder, so a reused dialog also reports
        // clicks to this builder's callbacks.
        if (dialog == null) {
            dialog = CsDialogFragment.Companion.create(this);
            dialog.show(parent.getChildFragmentManager(), tag);

            dialog.setListener(createCloseListener());
        } else {
            dialog.setListener(createCloseListener());
        }

        // Passed even when null, and on every show, whether the dialog was just created or found
        // by tag.
        dialog.setOnDismissCallback(onDismissListener);

        return dialog;
    }


    /**
     * Each method reads its callback from the builder at click time through the static getters. A
     * callback set after show still fires, and a click with no callback set does nothing.
     */
    public final CsDialogFragment.Listener createCloseListener() {
        return new CsDialogFragment.Listener() {
            @Override
            public void onPositiveClick(CsDialogFragment dialog) {
                // Throws if a null dialog is passed, before any user callback runs.
                Intrinsics.checkNotNullParameter(dialog, "dialog");

                Function1<? super CsDialogFragment, Unit> onPositiveClick = DialogBuilder.this.getOnPositiveClick(DialogBuilder.this);
                if (onPositiveClick != null) {
                    onPositiveClick.invoke(dialog);
                }
            }

            @Override
            public void onNegativeClick(CsDialogFragment dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");

                Function1<? super CsDialogFragment, Unit> onNegativeClick = DialogBuilder.this.getOnNegativeClick(DialogBuilder.this);
                if (onNegativeClick != null) {
                    onNegativeClick.invoke(dialog);
                }
            }

            @Override
            public void onCloseClick(CsDialogFragment dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");

                Function1<? super CsDialogFragment, Unit> onCloseClick = DialogBuilder.this.getOnCloseClick(DialogBuilder.this);
                if (onCloseClick != null) {
                    onCloseClick.invoke(dialog);
                }
            }
        };
    }

    /**
     * The no-argument constructor leaves this true and cancelable false, so changing either needs
     * an explicit call.
     */
    public DialogBuilder setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public final Integer getTitleColor() {
        return this.titleColor;
    }

    public final DialogBuilder setTitleColor(int titleColor) {
        // Boxed so that null, the initial value, can mean no colour was chosen; writeToParcel
        // sends it behind a presence flag.
        this.titleColor = Integer.valueOf(titleColor);
        return this;
    }

    public final Integer getMessageColor() {
        return this.messageColor;
    }

    public final DialogBuilder setMessageColor(int messageColor) {
        this.messageColor = Integer.valueOf(messageColor);
        return this;
    }

    public final DialogBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public DialogBuilder() {
        // 262112 is 2^18 − 32, so mask bits 5 through 17 are set and bits 0–4 are clear. The first
        // five arguments pass their nulls through and the rest take defaults: cancelable false,
        // outsideCancelable true, orientation 1, both buttons default ButtonStyles, visible and
        // fullWidth false, and the other boxed fields null.
        this(null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, false, false, 262112, null);
    }

    /**
     * Assigns each argument as given, with no defaults or null checks.
     */
    public DialogBuilder(
            String title,
            String message,
            Integer titleColor,
            Integer messageColor,
            String subtitle,
            Float cornerRadius,
            Integer imageRes,
            Integer imageHeight,
            String inputHint,
            Float dimAmount,
            Integer iconRes,
            boolean cancelable,
            boolean outsideCancelable,
            int orientation,
            ButtonStyle positiveButton,
            ButtonStyle negativeButton,
            boolean visible,
            boolean fullWidth
    ) {
        this.title = title;
        this.message = message;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.subtitle = subtitle;
        this.cornerRadius = cornerRadius;
        this.imageRes = imageRes;
        this.imageHeight = imageHeight;
        this.inputHint = inputHint;
        this.dimAmount = dimAmount;
        this.iconRes = iconRes;
        this.cancelable = cancelable;
        this.outsideCancelable = outsideCancelable;
        this.orientation = orientation;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.visible = visible;
        this.fullWidth = fullWidth;
    }

    /**
     * Parameter i owns mask bit 2^i, and a set bit replaces the argument with its default. For
     * example, mask 8192 alone keeps every argument except orientation, which becomes 1. The last
     * test checks for a clear bit, which gives the same outcome as the other forms.
     */
    public /* synthetic */ DialogBuilder(String title, String message, Integer titleColor, Integer messageColor, String subtitle, Float cornerRadius, Integer imageRes, Integer imageHeight, String inputHint, Float dimAmount, Integer iconRes, boolean cancelable, boolean outsideCancelable, int orientation, ButtonStyle positiveButton, ButtonStyle negativeButton, boolean visible, boolean fullWidth, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : titleColor, (mask & 8) != 0 ? null : messageColor, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? null : cornerRadius, (mask & 64) != 0 ? null : imageRes, (mask & 128) != 0 ? null : imageHeight, (mask & 256) != 0 ? null : inputHint, (mask & 512) != 0 ? null : dimAmount, (mask & 1024) != 0 ? null : iconRes, (mask & 2048) != 0 ? false : cancelable, (mask & 4096) != 0 ? true : outsideCancelable, (mask & 8192) != 0 ? 1 : orientation, (mask & 16384) != 0 ? new ButtonStyle(0, 0, 0, 0, false, 31, (DefaultConstructorMarker) null) : positiveButton, (mask & 32768) != 0 ? new ButtonStyle(0, 0, 0, 0, false, 31, (DefaultConstructorMarker) null) : negativeButton, (mask & 65536) != 0 ? false : visible, (mask & 131072) == 0 ? fullWidth : false);
    }

    /**
     * Bit value 2 marks button as omitted, so it becomes a new default ButtonStyle; text is always
     * passed through unchanged.
     */
    public static /* synthetic */ DialogBuilder setNegativeButtonDefault$default(DialogBuilder builder, String text, ButtonStyle button, int mask, Object marker) {
        if ((mask & 2) != 0) {
            button = new ButtonStyle(0, 0, 0, 0, false, 31, (DefaultConstructorMarker) null);
        }
        return builder.setNegativeButton(text, button);
    }

    /**
     * Same mask rule as the negative variant: bit value 2 swaps in a default ButtonStyle.
     */
    public static /* synthetic */ DialogBuilder setPositiveButtonDefault$default(DialogBuilder builder, String text, ButtonStyle button, int mask, Object marker) {
        if ((mask & 2) != 0) {
            button = new ButtonStyle(0, 0, 0, 0, false, 31, (DefaultConstructorMarker) null);
        }
        return builder.setPositiveButton(text, button);
    }

    /**
     * Static accessors through which the anonymous listener reads the callback fields when a click
     * arrives.
     */
    public static final Function1<? super CsDialogFragment, Unit> getOnCloseClick(DialogBuilder builder) {
        return builder.onCloseClick;
    }

    public static final Function1<? super CsDialogFragment, Unit> getOnNegativeClick(DialogBuilder builder) {
        return builder.onNegativeClick;
    }

    public static final Function1<? super CsDialogFragment, Unit> getOnPositiveClick(DialogBuilder builder) {
        return builder.onPositiveClick;
    }

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Colours and underline flag for one dialog button, a mutable Parcelable value whose equals
     * and hashCode use all five fields.
     */
    public static final class ButtonStyle implements Parcelable {
        public static final Creator<ButtonStyle> CREATOR = new ButtonStyleCreator();
        public int backgroundColor;
        public int rippleColor;
        public int strokeColor;
        public int textColor;
        public boolean underLine;

        @Override
        public int describeContents() {
            return 0;
        }

        public ButtonStyle(
                int backgroundColor,
                int strokeColor,
                int textColor,
                int rippleColor,
                boolean underLine
        ) {
            this.backgroundColor = backgroundColor;
            this.strokeColor = strokeColor;
            this.textColor = textColor;
            this.rippleColor = rippleColor;
            this.underLine = underLine;
        }

        public ButtonStyle(
                int backgroundColor,
                int strokeColor,
                int textColor,
                int rippleColor,
                boolean underLine,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // Mask bits 1, 2, 4, 8 and 16 stand for backgroundColor, strokeColor, textColor,
            // rippleColor and underLine. Mask 31 sets all five, giving R.color.white, then
            // R.color.cs_green three times, then false. The colour defaults are color resource
            // ids.
            this((mask & 1) != 0 ? R.color.white : backgroundColor, (mask & 2) != 0 ? R.color.cs_green : strokeColor, (mask & 4) != 0 ? R.color.cs_green : textColor, (mask & 8) != 0 ? R.color.cs_green : rippleColor, (mask & 16) != 0 ? false : underLine);
        }

        public ButtonStyle() {
            this(0, 0, 0, 0, false, 31, (DefaultConstructorMarker) null);
        }

        public final int getBackgroundColor() {
            return this.backgroundColor;
        }

        public final int getStrokeColor() {
            return this.strokeColor;
        }

        public final int getTextColor() {
            return this.textColor;
        }

        public final int getRippleColor() {
            return this.rippleColor;
        }

        public final boolean isUnderLine() {
            return this.underLine;
        }

        public final void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public final void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }

        public final void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public final void setRippleColor(int rippleColor) {
            this.rippleColor = rippleColor;
        }

        public final void setUnderLine(boolean underLine) {
            this.underLine = underLine;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonStyle)) {
                return false;
            }
            ButtonStyle buttonStyle = (ButtonStyle) other;
            // Compares all five fields, so two styles built with the same defaults are equal.
            if (this.backgroundColor != buttonStyle.backgroundColor || this.strokeColor != buttonStyle.strokeColor || this.textColor != buttonStyle.textColor || this.rippleColor != buttonStyle.rippleColor || this.underLine != buttonStyle.underLine) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int backgroundHash = Integer.hashCode(this.backgroundColor);
            int strokeHash = Integer.hashCode(this.strokeColor);
            int textHash = Integer.hashCode(this.textColor);
            int rippleHash = Integer.hashCode(this.rippleColor);
            int underLineHash = this.underLine ? 1 : 0;
            // Folds the five field hashes with multiplier 31 in field order, so equal styles
            // always give equal hashes.
            return (((((((backgroundHash * 31) + strokeHash) * 31) + textHash) * 31) + rippleHash) * 31) + underLineHash;
        }

        public String toString() {
            return "ButtonUI(backgroundColor=" + this.backgroundColor + ", strokeColor=" + this.strokeColor + ", textColor=" + this.textColor + ", rippleColor=" + this.rippleColor + ", underLine=" + this.underLine + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.backgroundColor);
            out.writeInt(this.strokeColor);
            out.writeInt(this.textColor);
            out.writeInt(this.rippleColor);
            // Booleans go out as 1 or 0, and the creator maps any nonzero int back to true.
            out.writeInt(this.underLine ? 1 : 0);
        }

        public static final class ButtonStyleCreator implements Creator<ButtonStyle> {
            @Override
            public final ButtonStyle createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order writeToParcel wrote them, which also matches the
                // constructor's parameter order, so background, stroke, text and ripple keep their
                // places.
                return new ButtonStyle(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            }

            @Override
            public final ButtonStyle[] newArray(final int size) {
                return new ButtonStyle[size];
            }
        }
    }

    /**
     * Overload used by DialogBuilderCreator; it delegates unchanged to the full constructor and
     * applies no defaults.
     */
    public DialogBuilder(String title, String message, Integer titleColor, Integer messageColor, String subtitle, Float cornerRadius, Integer imageRes, Integer imageHeight, String inputHint, Float dimAmount, Integer iconRes, boolean cancelable, boolean outsideCancelable, int orientation, ButtonStyle positiveButton, ButtonStyle negativeButton, boolean visible, boolean fullWidth, DefaultConstructorMarker marker) {
        this(title, message, titleColor, messageColor, subtitle, cornerRadius, imageRes, imageHeight, inputHint, dimAmount, iconRes, cancelable, outsideCancelable, orientation, positiveButton, negativeButton, visible, fullWidth);
    }

    public final DialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public final DialogBuilder setImageRes(int imageRes) {
        this.imageRes = Integer.valueOf(imageRes);
        return this;
    }

    /**
     * Boxed on store. A builder that never calls this keeps null, which is parcelled as a single 0
     * flag.
     */
    public final DialogBuilder setCornerRadius(float cornerRadius) {
        this.cornerRadius = Float.valueOf(cornerRadius);
        return this;
    }

    public final DialogBuilder setImageHeight(int imageHeight) {
        this.imageHeight = Integer.valueOf(imageHeight);
        return this;
    }

    public final DialogBuilder setInputHint(String inputHint) {
        this.inputHint = inputHint;
        return this;
    }

    public final DialogBuilder setDimAmount(float dimAmount) {
        this.dimAmount = Float.valueOf(dimAmount);
        return this;
    }

    public final DialogBuilder setIconRes(int iconRes) {
        this.iconRes = Integer.valueOf(iconRes);
        return this;
    }

    public final DialogBuilder setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }


    public Function0<Unit> onDismissListener;
    public Function1<? super CsDialogFragment, Unit> onCloseClick;
    public Function1<? super CsDialogFragment, Unit> onNegativeClick;
    public Function1<? super CsDialogFragment, Unit> onPositiveClick;
    public String title;
    public String message;
    public Integer titleColor;
    public Integer messageColor;
    public String subtitle;
    public Float cornerRadius;
    public Integer imageRes;
    public Integer imageHeight;
    public String inputHint;
    public Float dimAmount;
    public Integer iconRes;
    public boolean cancelable;
    public boolean outsideCancelable;
    /**
     * setOrientation writes only 0 or 1, and the no-argument constructor starts it at 1. The
     * parcel carries whatever int is stored.
     */
    public int orientation;
    public ButtonStyle positiveButton;
    public ButtonStyle negativeButton;
    public boolean visible;

    public final String getInputHint() {
        return this.inputHint;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final Float getDimAmount() {
        return this.dimAmount;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final boolean isOutsideCancelable() {
        return this.outsideCancelable;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final Integer getImageRes() {
        return this.imageRes;
    }

    public final Float getCornerRadius() {
        return this.cornerRadius;
    }

    public final Integer getImageHeight() {
        return this.imageHeight;
    }

    public final ButtonStyle getPositiveButton() {
        return this.positiveButton;
    }

    public final ButtonStyle getNegativeButton() {
        return this.negativeButton;
    }

    public boolean fullWidth;

    public final boolean isFullWidth() {
        return this.fullWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of writes here must match the argument order read in DialogBuilderCreator, so
        // adding or reordering a field means changing both.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.message);

        // Each nullable boxed value goes out as a presence flag and then the value. A null
        // titleColor writes just 0, and a titleColor of 5 writes 1 and then 5.
        Integer num = this.titleColor;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }

        Integer mn = this.messageColor;
        if (mn == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(mn.intValue());
        }

        out.writeString(this.subtitle);

        // Floats use the same flag scheme, with writeFloat for the value.
        Float cornerRadius = this.cornerRadius;
        if (cornerRadius == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(cornerRadius.floatValue());
        }

        Integer ir = this.imageRes;
        if (ir == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(ir.intValue());
        }

        Integer ih = this.imageHeight;
        if (ih == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(ih.intValue());
        }

        out.writeString(this.inputHint);

        Float da = this.dimAmount;
        if (da == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(da.floatValue());
        }

        Integer ic = this.iconRes;
        if (ic == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(ic.intValue());
        }

        out.writeInt(this.cancelable ? 1 : 0);

        out.writeInt(this.outsideCancelable ? 1 : 0);

        out.writeInt(this.orientation);

        // Each ButtonStyle writes its five ints inline at this point in the stream. A null style
        // here throws a NullPointerException, so both buttons must be set before parcelling.
        this.positiveButton.writeToParcel(out, flags);

        this.negativeButton.writeToParcel(out, flags);

        out.writeInt(this.visible ? 1 : 0);

        // Written last and read last by the creator, right after visible.
        out.writeInt(this.fullWidth ? 1 : 0);

    }

    public static final class DialogBuilderCreator implements Creator<DialogBuilder> {
        @Override
        public final DialogBuilder createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order. Each
            // ternary reads the flag and reads a value only when the flag is nonzero, the int
            // reads autobox to Integer, and the callbacks come back null.
            return new DialogBuilder(
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readFloat(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readFloat(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    ButtonStyle.CREATOR.createFromParcel(parcel),
                    ButtonStyle.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    null
            );
        }

        @Override
        public final DialogBuilder[] newArray(int size) {
            return new DialogBuilder[size];
        }
    }

}
