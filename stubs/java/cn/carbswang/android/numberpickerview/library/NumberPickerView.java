// A stand-in for NumberPickerView (cn.carbswang.android.numberpickerview), which no registry serves.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * A scrolling picker of the entries given by app:npv_DisplayedValues or set with
 * setDisplayedValuesAndPickedIndex. The value is the
 * picked entry's index; changes made by the user are reported to the value-change listener.
 */
public class NumberPickerView extends FrameLayout {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private final NumberPicker picker;
    private String[] displayedValues;
    private OnValueChangeListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) {
                listener.onValueChange(this, oldVal, newVal);
            }
        });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (attrs != null) {
            // Only npv_DisplayedValues is read in this stub; the library's other npv_ attributes,
            // such as its text colors and sizes, have no effect here.
            TypedArray a = context.obtainStyledAttributes(attrs, com.rallemex.lolaflora.R.styleable.NumberPickerView);
            CharSequence[] values = a.getTextArray(com.rallemex.lolaflora.R.styleable.NumberPickerView_npv_DisplayedValues);
            a.recycle();
            if (values != null) {
                String[] strings = new String[values.length];
                for (int i = 0; i < values.length; i++) {
                    strings[i] = values[i].toString();
                }
                setDisplayedValuesAndPickedIndex(strings, 0, false);
            }
        }
    }

    /** Shows values and picks pickedIndex; the range becomes 0..values.length-1. */
    public void setDisplayedValuesAndPickedIndex(String[] values, int pickedIndex, boolean needRefresh) {
        displayedValues = values;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(pickedIndex, values.length - 1)));
        if (needRefresh) {
            picker.invalidate();
        }
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public int getValue() {
        return picker.getValue();
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    public int getMaxValue() {
        return picker.getMaxValue();
    }

    public void setMaxValue(int maxValue) {
        picker.setMaxValue(maxValue);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setContentTextTypeface(Typeface typeface) {
        applyTypeface(picker, typeface);
    }

    private static void applyTypeface(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                applyTypeface((ViewGroup) child, typeface);
            }
        }
    }
}
