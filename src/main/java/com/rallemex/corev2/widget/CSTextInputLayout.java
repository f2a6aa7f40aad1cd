/*
 * Extends the Material text field wrapper so the outline is drawn by a MaterialShapeDrawable set
 * as the edit text's background, not by the layout's own box stroke. Styled TextInputLayout
 * attributes are read once through a lazy TintTypedArray, and the shape, stroke width and the
 * stroke, error and fill colors come from it through lazy providers in this package. The
 * constructor builds the drawable from those values and zeroes the built-in stroke widths. addView
 * attaches the drawable and adjusts the icons, setError swaps its stroke color, and
 * setErrorEnabled and updateLabelState recolor the hint through the collapsing text helper.
 */
package com.rallemex.corev2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallemex.corev2.R;
import com.rallemex.corev2.extension.BooleanExtensionsKt;
import com.rallemex.corev2.extension.MetricsExtensionsKt;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.InputLayoutWrapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.appcompat.widget.TintTypedArray;
import kotlin.Unit;
import androidx.core.view.ViewCompat;

/**
 * Customized implementation of {@link com.google.android.material.textfield.TextInputLayout}
 */
@SuppressLint("RestrictedApi")
public final class CSTextInputLayout extends InputLayoutWrapper {

    private static final String TAG = "CSTextInputLayout";

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the TintTypedArray read by every color and width provider; it is created on the first
     * getStyledAttr call and reused afterwards.
     */
    private final Lazy styledAttr$delegate;

    /**
     * Kept for ShapeProvider and StyledAttrProvider, which read it lazily; it is null when the
     * view is built with the one-argument constructor.
     */
    final AttributeSet attrs;

    /**
     * Fallback style resource handed to both the shape builder and the styled attribute lookup.
     */
    final int DEF_STYLE_RES = R.style.Widget_Design_TextInputLayout;

    private final Lazy boxOutlineStrokeWidth$delegate;

    private final Lazy shape$delegate;

    private final Lazy boxStrokeColor$delegate;

    private final Lazy boxErrorColor$delegate;

    private final Lazy boxFillColor$delegate;

    /**
     * Built on the first hint recolor, not at construction, so it samples the edit text and
     * default hint colors present at that time.
     */
    private final Lazy collapsedHintStateList$delegate = LazyKt.lazy(new Function0<ColorStateList>() {
        @Override
        public final ColorStateList invoke() {
            return CSTextInputLayout.this.createCollapsedColor();
        }
    });

    /**
     * A single instance is shared: the constructor builds it, addView puts it behind the edit text
     * and setError recolors its stroke, so changes show without setting the background again.
     */
    private MaterialShapeDrawable boxBackground;

    /**
     * Box stroke widths as configured before the constructor sets both to zero.
     */
    private int _boxStrokeWidth;
    private int _boxStrokeWidthFocused;

    private final int[] focusState;
    private final int[] disableState;
    private final int[] defaultState;

    public CSTextInputLayout(@NonNull Context context) {
        // Mask 6 sets both bits, so this ends up with null attrs and R.attr.textInputStyle as the
        // default style attribute.
        this(context, null, 0, 6, null);
    }

    public CSTextInputLayout(@NonNull Context context,@Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs and puts R.attr.textInputStyle in place of the zero style
        // attribute.
        this(context, attrs, 0, 4, null);
    }

    // Bit 2 of mask selects the default attrs, bit 4 the default style attribute
    public CSTextInputLayout(Context context, AttributeSet attrs, int defStyleAttrs, int mask,
                             DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.textInputStyle : defStyleAttrs);
    }

    public CSTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        this.attrs = attrs;

        // Only lambdas are registered here; nothing is read until a getter asks, and the first
        // getter then obtains the shared styled array.
        styledAttr$delegate = LazyKt.lazy(new StyledAttrProvider(context, this, defStyleAttrs));
        boxOutlineStrokeWidth$delegate = LazyKt.lazy(new BoxOutlineStrokeWidthProvider(context));
        shape$delegate = LazyKt.lazy(new ShapeProvider(context,this,defStyleAttrs));
        boxStrokeColor$delegate = LazyKt.lazy(new BoxStrokeColorProvider(context,this));
        boxErrorColor$delegate = LazyKt.lazy(new BoxErrorColorProvider(context,this));
        boxFillColor$delegate = LazyKt.lazy(new BoxFillColorProvider(context,this));

        MaterialShapeDrawable drawable;

        // Reading the shape, fill, width and stroke color here forces those lazies, and through
        // them the styled attributes, during construction.
        drawable = new MaterialShapeDrawable(getShape());
        drawable.setFillColor(getBoxFillColor());
        drawable.setStroke(getBoxOutlineStrokeWidth(), getBoxStrokeColorState());
        boxBackground = drawable;

        // The current widths are saved before both are set to zero, so only the shape drawable's
        // stroke draws the outline.
        _boxStrokeWidth = getBoxStrokeWidth();
        _boxStrokeWidthFocused = getBoxStrokeWidthFocused();

        setBoxStrokeWidth(0);
        setBoxStrokeWidthFocused(0);

        focusState = new int[] { android.R.attr.state_focused };
        // A negative state id matches views where that state is absent, so this spec means
        // disabled.
        disableState = new int[] { - android.R.attr.state_enabled };
        // An empty spec matches any state, which is why it comes last in createCollapsedColor.
        defaultState = new int[]{};
    }

    private final ColorStateList getBoxStrokeColorState() {
        return (ColorStateList) boxStrokeColor$delegate.getValue();
    }

    private final ColorStateList getBoxErrorColor() {
        return (ColorStateList) boxErrorColor$delegate.getValue();
    }

    private final ColorStateList getCollapsedHintStateList() {
        return (ColorStateList) collapsedHintStateList$delegate.getValue();
    }

    private final ColorStateList getBoxFillColor() {
        return (ColorStateList) boxFillColor$delegate.getValue();
    }

    /**
     * Builds a three-entry list: the focused and disabled colors come from the default hint text
     * color list, and the default entry is the edit text's current text color; each falls back to
     * red when its source is missing.
     */
    private final ColorStateList createCollapsedColor() {
        int focusedColor;
        int disabledColor;
        int defaultColor;

        // getColorForState returns its second argument when the hint list has no entry matching
        // the given state.
        focusedColor = getDefaultHintTextColor() != null ? getDefaultHintTextColor().getColorForState(focusState, -16777216)
                : Color.RED;

        disabledColor = getDefaultHintTextColor() != null ? getDefaultHintTextColor().getColorForState(disableState, -16777216)
                : Color.RED;

        defaultColor = getEditText() != null ? getEditText().getCurrentTextColor() : Color.RED;
        // ColorStateList uses the first spec that matches, so a focused field gets focusedColor, a
        // disabled one gets disabledColor, and any other falls through to defaultColor.
        return new ColorStateList(
                new int[][]{ focusState, disableState, defaultState},
                new int[] { focusedColor, disabledColor, defaultColor }
        );
    }

    private final int getBoxOutlineStrokeWidth() {
        return ((Number) boxOutlineStrokeWidth$delegate.getValue()).intValue();
    }

    private final ShapeAppearanceModel getShape() {
        return (ShapeAppearanceModel) shape$delegate.getValue();
    }

    final TintTypedArray getStyledAttr() {
        return (TintTypedArray) styledAttr$delegate.getValue();
    }

    /**
     * Sets both hint colors on the collapsing text helper, each picked by take from
     * isErrorEnabled, the error color and the normal color; does nothing until an edit text is
     * attached.
     */
    private void updateHintColor() {
        View editText = getEditText();
        if(editText == null)
            return;

        // For the collapsed hint, the non-error choice is the lazily built focused, disabled and
        // default list.
        getCollapsingTextHelperRef().setCollapsedTextColor(BooleanExtensionsKt.take(isErrorEnabled(), getBoxErrorColor(),
                getCollapsedHintStateList()));

        CollapsingTextHelper collapsingTextHelper = getCollapsingTextHelperRef();
        boolean errorEnabled = isErrorEnabled();
        ColorStateList boxErrorColor = getBoxErrorColor();
        ColorStateList defaultHintTextColor = getDefaultHintTextColor();
        // Throws a NullPointerException if no default hint text color is set, because the expanded
        // color has no fallback.
        Intrinsics.checkNotNull(defaultHintTextColor);
        collapsingTextHelper.setExpandedTextColor(BooleanExtensionsKt.take(errorEnabled, boxErrorColor,
                defaultHintTextColor));
    }

    /**
     * Configures an EditText child before handing any child to the base addView; other view types
     * pass through unchanged.
     */
    @SuppressLint("VisibleForTests")
    @Override
    public void addView(@NotNull View child, int index, @NotNull ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(params, "params");

        if(child instanceof EditText) {
            EditText editText = (EditText) child;
            // A multi-line input type is replaced with plain single-line text and the action key
            // becomes Next, so Enter moves focus instead of inserting a line break.
            if(isMultiline(editText.getInputType())) {
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            }
            // Uses the shared outline drawable, so stroke color changes from setError appear on
            // this edit text.
            editText.setBackground(boxBackground);

            // The end icon's end padding is set equal to the edit text's end padding, and its
            // minimum size and background are cleared, so only its drawable and padding size it.
            CheckableImageButton endIcon = findViewById(R.id.text_input_end_icon);
            if(endIcon != null) {
                endIcon.setMinimumHeight(0);
                endIcon.setMinimumWidth(0);
                endIcon.setBackground(null);
                endIcon.setPaddingRelative(endIcon.getPaddingStart(), endIcon.getPaddingTop()
                        , ViewCompat.getPaddingEnd(child), endIcon.getPaddingBottom());
            }

            CheckableImageButton errorIcon = findViewById(R.id.text_input_error_icon);
            if(errorIcon != null) {
                // The error icon instead keeps a minimum of 24 dip in both directions, converted
                // by dip.
                errorIcon.setMinimumWidth(MetricsExtensionsKt.dip(24));
                errorIcon.setMinimumHeight(MetricsExtensionsKt.dip(24));
                errorIcon.setPaddingRelative(errorIcon.getPaddingStart(), errorIcon.getPaddingTop()
                        , ViewCompat.getPaddingEnd(child), errorIcon.getPaddingBottom());
            }

            // Credit card fields take over the end icon: custom mode with no click action, and the
            // drawable is replaced each time the field reports a new card icon resource id.
            if(child instanceof CSCreditCardEditText) {
                setEndIconMode(END_ICON_CUSTOM);
                setEndIconOnClickListener(null);

                // Shows the detected card brand icon as the end icon
                final class CardIconChangeListener extends Lambda<Unit> implements Function1<Integer, Unit> {
                    CardIconChangeListener() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(Integer integer) {
                        // The Integer is used as a drawable resource id; unboxing throws if the
                        // field passes null.
                        CSTextInputLayout.this.setEndIconDrawable(integer.intValue());
                        return Unit.INSTANCE;
                    }
                }

                ((CSCreditCardEditText) child).setCardIconChangeListener(new CardIconChangeListener());
            }
        }

        // Runs after the child is configured, so the base layout receives it already carrying the
        // box drawable and the adjusted input type.
        super.addView(child, index, params);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        // Base state is updated first; then a null or empty message restores the normal stroke
        // colors and any other text switches the outline to the error color.
        super.setError(error);
        if((error == null || Boolean.valueOf(error.length() == 0))) {
            boxBackground.setStrokeColor(getBoxStrokeColorState());
        } else {
            boxBackground.setStrokeColor(getBoxErrorColor());
        }
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        // The hint is recolored after the base call because the error color choice depends on
        // isErrorEnabled.
        super.setErrorEnabled(enabled);
        updateHintColor();

        if(enabled) {
            // When enabled, the error label's grandparent gets 8 dip top padding and zero on the
            // other sides; the step is skipped if any ancestor is missing.
            TextView errorLabel = findViewById(R.id.textinput_error);
            if(errorLabel != null) {
                ViewParent parent = errorLabel.getParent();
                if(parent != null) {
                    ViewParent parent2 = parent.getParent();
                    if(parent2 != null) {
                        ((ViewGroup) parent2).setPadding(0, MetricsExtensionsKt.dip(8), 0, 0);
                    }
                }
            }
        }

        // Invalidating the edit text background makes the shape drawable redraw after the error
        // state changes.
        View _editText = getEditText();
        if(_editText != null) {
            Drawable editTextBackground = _editText.getBackground();
            if(editTextBackground != null) {
                editTextBackground.invalidateSelf();
            }
        }
    }

    @Override
    public void updateLabelState(boolean animate) {
        // The base label state is computed first, then the hint colors are applied again over it.
        super.updateLabelState(animate);
        updateHintColor();
    }

    /**
     * Lazily reads boxStrokeWidth from the styled attributes, falling back to the Material default
     * stroke width dimension; the result is the stroke width of the outline drawable.
     */
    private final class BoxOutlineStrokeWidthProvider extends Lambda<Integer> implements Function0<Integer> {
        BoxOutlineStrokeWidthProvider(Context $context) {
            super(0);
            this.$context = $context;
        }

        @Override
        public final Integer invoke() {
            return CSTextInputLayout.this.getStyledAttr().getDimensionPixelSize(R.styleable.TextInputLayout_boxStrokeWidth,
                    $context.getResources().getDimensionPixelSize(R.dimen.mtrl_textinput_box_stroke_width_default));
        }

        private final Context $context;
    }

    /**
     * Has no members and serves only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {

        }
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
