/*
 * Wraps CutoutDrawable so that drawing, the cutout query and each cutout change are logged before
 * the superclass does the work. The nested Companion builds instances from a ShapeAppearanceModel.
 */
package com.google.android.material.textfield;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;

import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CSCutoutDrawable extends CutoutDrawable {
    private static final String TAG = "CSCutoutDrawable";
    /**
     * Single shared Companion; its public constructor takes an unused marker and defers to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CSCutoutDrawable newInstance(ShapeAppearanceModel shapeAppearanceModel) {
            return new CSCutoutDrawable(shapeAppearanceModel);
        }
    }

    public CSCutoutDrawable() {
    }

    @Override
    public void draw(Canvas canvas) {
        // Throws before any logging if canvas is null.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Log.d(TAG, "draw()");
        super.draw(canvas);
    }

    @Override
    public boolean hasCutout() {
        // The log reads super.hasCutout() on its own, so the superclass is queried twice per call
        // and the result comes from the second query.
        Log.d(TAG, "hasCutout() returned: " + super.hasCutout());
        return super.hasCutout();
    }

    @Override
    public void removeCutout() {
        Log.i(TAG, "removeCutout: ");
        super.removeCutout();
    }

    @Override
    public void setCutout(float f, float f2, float f3, float f4) {
        // Edges are logged in left, top, right, bottom order and passed on unchanged.
        Log.i(TAG, "setCutout: left = [" + f + "], top = [" + f2 + "], right = [" + f3 + "], bottom = [" + f4 + "]");
        super.setCutout(f, f2, f3, f4);
    }

    public CSCutoutDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void setCutout(RectF rectF) {
        // The null check reports the parameter as "bounds".
        Intrinsics.checkNotNullParameter(rectF, "bounds");
        Log.i(TAG, "setCutout: " + rectF);
        super.setCutout(rectF);
    }
}
