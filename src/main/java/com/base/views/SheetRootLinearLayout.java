/*
 * Builds the drag handle in the constructor, so with the default styling it is in place before
 * anything else is added. When the layout is inflated from XML, the constructor runs before the
 * children are attached, so the handle becomes the first child.
 */
package com.base.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallemex.corev2.R;

import unnamed.DensityUtils;
import unnamed.Styleables;

/**
 * Vertical layout for sheets that adds a grey drag handle at the top,
 * unless the first styleable attribute turns it off.
 */
public final class SheetRootLinearLayout extends MaxHeightLinearLayout {
    public SheetRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        boolean useDefaultStyle = true;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SheetRootLinearLayout, 0, 0);
            // Index 0 of the styleable array is read, and it defaults to true when the attribute
            // is absent. A missing attrs also keeps the default.
            useDefaultStyle = typedArray.getBoolean(0, true);
            // The TypedArray must be recycled once the value has been read.
            typedArray.recycle();
        }

        if (useDefaultStyle) {
            setOrientation(VERTICAL);

            View gripView = new View(context);
            // The handle is a 180×6 dp bar, centred, with a 16 dp gap above it.
            LinearLayoutCompat.LayoutParams gripViewLayoutParams = new LinearLayoutCompat.LayoutParams(
                    DensityUtils.dpToPx(context, 180),
                    DensityUtils.dpToPx(context, 6));
            gripViewLayoutParams.gravity = Gravity.CENTER;
            gripViewLayoutParams.topMargin = DensityUtils.dpToPx(context, 16);
            gripView.setLayoutParams(gripViewLayoutParams);

            gripView.setBackgroundResource(R.drawable.rounded_tv_grey);
            // The tint replaces the drawable's own colour with a fixed light grey.
            gripView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(226, 231, 233)));

            addView(gripView);
        }
    }

    public SheetRootLinearLayout(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so only the XML attributes and the theme apply.
        this(context, attrs, 0);
    }
}
