/*
 * Watches the height it is measured with to guess whether the soft keyboard opened or closed, and
 * reports that to an optional listener. Each onMeasure pass measures normally, then compares the
 * height in the incoming spec with the height from the last layout. A smaller spec means shown and
 * a larger one means hidden. Nothing is reported before the first layout, while the old height is
 * still 0, or when the two heights match.
 */
package com.seltavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardWatcherNestedScrollViewLayout extends NestedScrollView {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public KeyboardWatcherNestedScrollViewLayout.KeyboardListener listener;

    public KeyboardWatcherNestedScrollViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int l_height = MeasureSpec.getSize(heightMeasureSpec);
        int l_screenHeight = getHeight();
        // Example: laid out at 1800 and now offered 1000, the spec is smaller, so onKeyboardShown
        // fires; offered 1800 again later, onKeyboardHidden fires.
        if (l_screenHeight != 0 && l_height != l_screenHeight) {
            KeyboardListener keyboardListener;
            if (l_height > l_screenHeight) {
                keyboardListener = this.listener;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardHidden();
                }
            } else {
                keyboardListener = this.listener;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardShown();
                }
            }
            // Both branches measure again after the first call, so super.onMeasure runs twice on
            // every pass; here the second run comes after the listener has been told.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public KeyboardWatcherNestedScrollViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public KeyboardWatcherNestedScrollViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public final void setListener(KeyboardWatcherNestedScrollViewLayout.KeyboardListener keyboardWatcherLinearLayout) {
        this.listener = keyboardWatcherLinearLayout;
    }

    /**
     * Notified when a change of the measured height suggests the soft keyboard was shown or hidden.
     */
    public interface KeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
