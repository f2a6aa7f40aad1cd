/*
 * Builds in code a row holding a 48 dp square picture, the product name in up to two lines, and a
 * "+" add button of the same size that starts hidden. setInfo shows the first picture of the
 * product and its name. bind calls setInfo and then sets the click listeners, replacing any set
 * earlier, so a recycled row runs the callbacks of its latest item. setAddButtonVisible alone
 * decides whether the add button shows.
 */
package com.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavel.codex.models.AdditionalProductInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Product part of a checkout group card: the first picture of the group's product and its name.
 */
public class GroupProductView extends LinearLayout {
    private final FrescoImageView image;
    private final TextView name;
    private final TextView addButton;

    public GroupProductView(Context context) {
        this(context, null);
    }

    public GroupProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels of this screen, used for the sides of both the picture and the button;
        // at density 2 this gives 96 px, and the gap below is 96 / 6 = 16 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int gap = size / 6;
        image = new FrescoImageView(context);
        addView(image, new LayoutParams(size, size));
        name = new TextView(context);
        name.setMaxLines(2);
        name.setPadding(gap, 0, 0, 0);
        // A zero width with weight 1 gives the name all the width left between the picture and the
        // button.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addButton = new TextView(context);
        addButton.setText("+");
        addButton.setGravity(Gravity.CENTER);
        addButton.setVisibility(View.GONE);
        addView(addButton, new LayoutParams(size, size));
    }

    /**
     * Shows the product of {@code info}; null hides the whole view.
     */
    public void setInfo(AdditionalProductInfo info) {
        if (info == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        List<String> images = info.getProductImage();
        // A null or empty picture list gives null, and the picture is then hidden rather than left
        // as an empty square.
        String first = images != null && !images.isEmpty() ? images.get(0) : null;
        image.setImageURI(first);
        image.setVisibility(first == null ? View.GONE : View.VISIBLE);
        name.setText(info.getProductName());
    }

    /**
     * Shows {@code info}; the add button runs {@code onAdd}, a tap on the product {@code onClick}.
     */
    public void bind(AdditionalProductInfo info, Function0<?> onAdd, Function0<?> onClick) {
        setInfo(info);
        addButton.setOnClickListener(v -> onAdd.invoke());
        // The listener is on the whole row, so a tap anywhere outside the add button counts as a
        // tap on the product.
        setOnClickListener(v -> onClick.invoke());
    }

    public void setAddButtonVisible(boolean visible) {
        addButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
