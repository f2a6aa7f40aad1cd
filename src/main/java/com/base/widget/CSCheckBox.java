/*
 * Builds a checkbox row from an inflated layout that holds a check box, a text label, a
 * description and a click area. It keeps its own isChecked flag in step with the inner check box.
 * Taps on the click area or the label go through defaultClickListener, which toggles the box,
 * hides the description once the box is checked, and then calls the listener given to
 * setOnClickListener. Link taps inside styled label text are passed to onLinkClick. The saved
 * state wraps the parent's state and the children's states in one Bundle.
 */
package com.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallemex.corev2.extension.ViewGroupExtensionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AnnotationSpans;
import unnamed.CsCheckboxViewBinding;
import unnamed.Styleables;
import androidx.core.widget.TextViewCompat;

@SuppressLint("CustomViewStyleable")
public final class CSCheckBox extends LinearLayoutCompat implements Checkable {
    public static final Companion Companion = new Companion();
    public View.OnClickListener onClickListener;
    public Function1<? super Integer, Unit> onLinkClick;
    public boolean isChecked;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public final CsCheckboxViewBinding binding;
    /**
     * The same TextView as binding.text, exposed through getText.
     */
    public final TextView text;

    public CSCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot set to true makes this view the parent, so the binding finds
        // the check box, label, description and click area among its own children.
        binding = CsCheckboxViewBinding.bind(LayoutInflater.from(context).inflate(com.rallemex.lolaflora.R.layout.cs_checkbox_view, this, true));
        text = binding.text;
        setOrientation(LinearLayoutCompat.VERTICAL);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleables.CSCheckBox);
            // Attribute indices: 0 text appearance, 1 checked, 2 button drawable, 3 text
            setChecked(array.getBoolean(1, false));
            // A resource id of 0 means the attribute is absent, so the label keeps the style set
            // in the layout.
            int textAppearanceId = array.getResourceId(0, 0);
            if (textAppearanceId > 0) {
                TextViewCompat.setTextAppearance(binding.text, textAppearanceId);
            }
            int buttonDrawableId = array.getResourceId(2, 0);
            if (buttonDrawableId > 0) {
                binding.checkbox.setButtonDrawable(buttonDrawableId);
            }
            // The layout preview reads the attribute as a plain string, and a missing value shows
            // as an empty label.
            if (isInEditMode()) {
                String editModeText = array.getString(3);
                binding.text.setText(editModeText == null ? "" : editModeText);
            } else {
                // The value -1 marks a missing text attribute; the label then keeps whatever text
                // the layout set.
                int textId = array.getResourceId(3, -1);
                if (textId != -1) {
                    CharSequence resolvedText = context.getText(textId);
                    // Only styled text comes back as a SpannedString; plain text is set unchanged
                    // and gets no links.
                    if (resolvedText instanceof SpannedString) {
                        // Annotated text gets clickable links that report their index
                        AnnotationSpans.setAnnotatedText(binding.text, SpannableString.valueOf(resolvedText), position -> {
                            // onLinkClick is read when the link is tapped, so a handler passed to
                            // onListener after construction still gets the taps; when none is set,
                            // the taps are ignored.
                            Function1<? super Integer, Unit> listener = onLinkClick;
                            if (listener != null) {
                                listener.invoke(position);
                            }
                            return Unit.INSTANCE;
                        });
                    } else {
                        binding.text.setText(resolvedText);
                    }
                }
            }
            array.recycle();
        }
        binding.clickArea.setOnClickListener(view -> defaultClickListener());
        binding.text.setOnClickListener(view -> defaultClickListener());
        // With a transparent highlight color, tapping a link in the label shows no colored
        // highlight.
        binding.text.setHighlightColor(Color.TRANSPARENT);
        binding.text.setTextIsSelectable(false);
    }

    public final void hideDescription() {
        binding.description.setVisibility(View.GONE);
        binding.description.setText(null);
    }

    /**
     * The toggle runs first, so the isChecked test sees the new state: the description is hidden
     * only when the tap turns the box on. The outside listener runs last and receives this view,
     * not the inner check box.
     */
    public final void defaultClickListener() {
        toggle();
        if (isChecked && binding.description.getVisibility() == View.VISIBLE) {
            hideDescription();
        }
        View.OnClickListener listener = onClickListener;
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public final void onListener(Function1<? super Integer, Unit> linkify) {
        onLinkClick = linkify;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Only a Bundle made by onSaveInstanceState is unwrapped; any other state goes to the
        // parent unchanged.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            SparseArray<Parcelable> childStates = bundle.getSparseParcelableArray("SPARSE_STATE_KEY");
            if (childStates != null) {
                ViewGroupExtensionsKt.restoreChildViewStates(this, childStates);
                // The isChecked field is not saved on its own, so it is read back from the
                // restored check box.
                isChecked = binding.checkbox.isChecked();
            }
            // The parent must get back the state it saved itself, not the wrapper Bundle.
            parcelable = bundle.getParcelable("SUPER_STATE_KEY");
        }
        super.onRestoreInstanceState(parcelable);
    }

    /**
     * The children's states travel only in this view's own Bundle: the inner views share their ids
     * with the other boxes of a screen, whose states would otherwise overwrite theirs.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Pairs the parent's state with the children's states, which dispatchSaveInstanceState keeps
     * out of the shared container.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_STATE_KEY", super.onSaveInstanceState());
        bundle.putSparseParcelableArray("SPARSE_STATE_KEY", ViewGroupExtensionsKt.saveChildViewStates(this));
        return bundle;
    }

    @Override
    public void setChecked(boolean newChecked) {
        this.isChecked = newChecked;
        binding.checkbox.setChecked(newChecked);
    }

    /**
     * Enables or disables both the check box and the click area together, so taps on either one
     * stop or resume at the same time.
     */
    public final void setEnable(boolean enabled) {
        binding.checkbox.setEnabled(enabled);
        binding.checkbox.setClickable(enabled);
        binding.clickArea.setClickable(enabled);
        binding.clickArea.setEnabled(enabled);
    }

    public final void setOnCheckedChangeListener(Function2<? super CompoundButton, ? super Boolean, Unit> onChangedListener) {
        // The inner check box reports every change, including changes made through setChecked and
        // toggle.
        binding.checkbox.setOnCheckedChangeListener((buttonView, checked) -> onChangedListener.invoke(buttonView, checked));
    }

    public final void setText(String value) {
        binding.text.setText(value);
    }

    @Override
    public void toggle() {
        // Flips the field and uses its new value; for example, false ^ true gives true.
        boolean checked = isChecked ^= true;
        binding.checkbox.setChecked(checked);
    }

    public final void setText(int textId) {
        binding.text.setText(textId);
    }

    public CSCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final TextView getText() {
        return text;
    }

    @Override
    public boolean isChecked() {
        // Reads the inner check box rather than the isChecked field.
        return binding.checkbox.isChecked();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Stores the listener instead of making this layout clickable; the listener fires only
        // from defaultClickListener.
        this.onClickListener = onClickListener;
    }

    public static final class Companion {
        public Companion() {}
    }
}
