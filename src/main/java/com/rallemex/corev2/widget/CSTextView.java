/*
 * Shows text on a MaterialShapeDrawable background whose shape comes from XML attributes, either a
 * shape appearance style or a plain corner radius. The constructor reads the attributes first and
 * then sets the lazily built drawable as background, so the drawable uses the shape just read.
 * setBackgroundColor recolors that drawable's fill. With topDrawable set, dispatchDraw moves the
 * left and right compound drawables away from the vertical center toward the first text line.
 */
package com.rallemex.corev2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallemex.corev2.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.ArraysKt;
import unnamed.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Design system TextView component. It is a simple wrapper to {@link MaterialTextView}
 *
 * <p>Its background is a shape drawable; {@link #setBackgroundColor(int)} changes that drawable's fill color.</p>
 */
public final class CSTextView extends MaterialTextView implements Shapeable {

    /**
     * Read from the topDrawable attribute; when false, dispatchDraw leaves the compound drawables
     * where the base class places them.
     */
    private boolean isTopDrawable;
    /**
     * Stays a plain default model when the view is created without attrs.
     */
    private ShapeAppearanceModel shape = new ShapeAppearanceModel();
    /**
     * Created on the first getBgDrawable call, which the constructor makes after reading the
     * shape, so the drawable starts with that shape.
     */
    private final Lazy<MaterialShapeDrawable> bgDrawable = LazyKt.lazy(new BgDrawableProvider());

    public CSTextView(@NonNull Context context) {
        this(context, null);
    }

    @SuppressLint("Recycle")
    public CSTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if(attrs != null) {
            // Recycled at the end of this block, after every value has been read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CSTextView,0,0);

            isTopDrawable = typedArray.getBoolean(R.styleable.CSTextView_topDrawable, false);
            int shapeAppearance = typedArray.getResourceId(R.styleable.CSTextView_shapeAppearance, 0);
            int shapeAppearanceOverlay = typedArray.getResourceId(R.styleable.CSTextView_shapeAppearanceOverlay, 0);

            // Zero means no shape appearance style was given; the view then gets uniform corners
            // of cornerRadius, which defaults to 4 dp converted to pixels.
            if(shapeAppearance == 0) {
                shape = new ShapeAppearanceModel().withCornerSize(typedArray
                        .getDimensionPixelSize(R.styleable.CSTextView_cornerRadius, DensityUtils.dpToPx(getContext(), 4)));
            } else {
                // Otherwise the style and optional overlay build the model, and cornerRadius is
                // ignored.
                shape = ShapeAppearanceModel.builder(context,
                        shapeAppearance,
                        shapeAppearanceOverlay).build();
            }
            typedArray.recycle();
        }

        setBackground(getBgDrawable());
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);

        if(!isTopDrawable)
            return;

        // The offset is half a line minus half the content height. Example: height 100, padding 10
        // top and bottom and line height 20 give middleHeight 40 and offset 10 - 40 = -30, so the
        // bounds start 30 px above their usual top.
        int lineHeight = getLineHeight();
        int middleHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int offset = lineHeight / 2 - middleHeight;

        // Index 0 is the left drawable and index 2 the right; getOrNull returns null for a missing
        // slot. Bounds set here apply the next time the drawables are drawn.
        Drawable startDrawable = ArraysKt.getOrNull(getCompoundDrawables(), 0);
        if(startDrawable != null) {
            startDrawable.setBounds(0, offset, startDrawable.getIntrinsicWidth(), offset + startDrawable.getIntrinsicHeight());
        }

        Drawable endDrawable = ArraysKt.getOrNull(getCompoundDrawables(), 2);
        if(endDrawable != null) {
            endDrawable.setBounds(0, offset, endDrawable.getIntrinsicWidth(), offset + endDrawable.getIntrinsicHeight());
        }
    }

    private MaterialShapeDrawable getBgDrawable() {
        return bgDrawable.getValue();
    }

    /**
     * Uses the given color as the fill color of the background shape drawable.
     * */
    @Override
    public void setBackgroundColor(int color) {
        // The view keeps the same background drawable; only its fill list is replaced and a redraw
        // requested.
        getBgDrawable().setFillColor(ColorStateList.valueOf(color));
        getBgDrawable().invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        Intrinsics.checkNotNullParameter(shapeAppearanceModel, "shapeAppearanceModel");
        // Replaces the model returned by getShapeAppearanceModel; the background drawable already
        // built is not given the new model here.
        shape = shapeAppearanceModel;
    }

    @NonNull
    @Override
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shape;
    }

    private final class BgDrawableProvider extends Lambda<MaterialShapeDrawable> implements Function0<MaterialShapeDrawable> {
        BgDrawableProvider() {
            super(0);
        }

        @Override
        public final MaterialShapeDrawable invoke() {
            // Built from whatever shape holds at first access.
            return new MaterialShapeDrawable(shape);
        }
    }
}
