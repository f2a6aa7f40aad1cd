/*
 * Frame layout that paints its background with a color given as a string and keeps the parsed
 * value.
 */
package com.rallemex.rallemex.canvas.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ColorView extends FrameLayout {

    public int colorCode;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(String colorCode) {
        // Color.parseColor accepts forms such as "#FF0000", giving 0xFFFF0000, and throws
        // IllegalArgumentException on text it cannot parse, before any state changes.
        this.colorCode = Color.parseColor(colorCode);
        setBackgroundColor(this.colorCode);
    }

    public int getColorCode() {
        return colorCode;
    }
}
