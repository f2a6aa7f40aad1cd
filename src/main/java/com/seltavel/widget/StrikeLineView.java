/*
 * Text view that can draw a line across its text at 60% of its height and can shrink one part of
 * its text to 70% size. The line's color and visibility come from attributes and later from
 * setShowLine, which recolors it with the current text color.
 */
package com.seltavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.R;
import kotlin.text.StringsKt;

public final class StrikeLineView extends AppCompatTextView {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public Paint strikePaint;
    public int textColor;
    public boolean showLine;

    public StrikeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.strikePaint = new Paint();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrikeLine, 0, 0);
            Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…yleable.StrikeLine, 0, 0)");
            this.showLine = a.getBoolean(R.styleable.StrikeLine_showLine, false);
            // Default is opaque black; without attrs textColor stays 0, so the line is transparent
            // until setShowLine recolors it.
            this.textColor = a.getColor(R.styleable.StrikeLine_colorText, View.MEASURED_STATE_MASK);
            a.recycle();
        }

        this.strikePaint.setColor(this.textColor);
        // The width is in raw pixels, not scaled for density.
        this.strikePaint.setStrokeWidth(4.0F);
    }

    public StrikeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public StrikeLineView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final void setTextWithSmallSuffix(String text, boolean showSuffix) {
        Intrinsics.checkNotNullParameter(text, "text");
        final SpannableString spannableString = new SpannableString(text);
        // Index just after the first space, or 0 when there is none.
        int start = StringsKt.indexOf(text, " ", 0, false) + 1;
        int end;
        // With 120 TL and showSuffix, TL is shrunk; without showSuffix, 120 and the space are.
        // With no space and showSuffix false the span is empty and nothing shrinks.
        if (showSuffix) {
            end = text.length();
        } else {
            end = start;
            start = 0;
        }
        spannableString.setSpan(new  RelativeSizeSpan(0.7F), start, end, 33);
        this.setText((CharSequence) spannableString);
    }

    public final void setShowLine(boolean show) {
        this.showLine = show;
        this.strikePaint.setColor(this.getCurrentTextColor());
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(showLine && canvas!=null) {
            // The line spans the full width and is redrawn on every draw while showLine is true.
            canvas.drawLine(0.0F, getHeight()*0.6F, getWidth(), getHeight() * 0.6F, strikePaint);
        }
    }
}
