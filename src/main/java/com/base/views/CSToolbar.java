/*
 * Draws a straight line along the bottom edge of a Material toolbar. Its colour and thickness come
 * from the view's XML attributes, are read once in the constructor into a shared Paint, and are
 * then used on every draw.
 */
package com.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.rallemex.corev2.extension.MetricsExtensionsKt;
import com.google.android.material.appbar.MaterialToolbar;

import com.rallemex.lolaflora.R;

public final class CSToolbar extends MaterialToolbar {
    public int lineColor = Color.BLACK;
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int lineWidth;

    public CSToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes the paint keeps its own defaults, so the colour and width fields do
        // not reach it.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CSToolbar, 0, 0);
            lineColor = array.getColor(R.styleable.CSToolbar_toolbarLineColor, Color.BLACK);
            // An absent width falls back to MetricsExtensionsKt.dip(1).
            lineWidth = array.getDimensionPixelSize(R.styleable.CSToolbar_toolbarLineWidth, MetricsExtensionsKt.dip(1));
            array.recycle();
            linePaint.setColor(lineColor);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(lineWidth);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The stroke is centred on y equal to the measured height, so part of its thickness
            // can fall outside the view's bounds.
            canvas.drawLine(
                    0F,
                    getMeasuredHeight(),
                    getMeasuredWidth(),
                    getMeasuredHeight(),
                    linePaint
            );
        }
    }
}
