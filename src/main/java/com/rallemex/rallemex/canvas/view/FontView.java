/*
 * Text view that also holds an integer font id, so the id a row shows can be read back from the
 * view.
 */
package com.rallemex.rallemex.canvas.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontView extends AppCompatTextView {

    /**
     * Null until setTypefaceName is called, and only stored here; the typeface itself is set
     * separately.
     */
    public Integer typefaceName;

    public FontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Integer getTypefaceName() {
        return typefaceName;
    }

    public void setTypefaceName(Integer typefaceName) {
        this.typefaceName = typefaceName;
    }
}
