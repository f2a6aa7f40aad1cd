/*
 * Applies one fixed Typeface to the text it covers. The typeface is set in both the measure and
 * draw states, so the space laid out for the glyphs matches what is drawn.
 */
package com.rallemex.corev2.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
   private final Typeface typeface;

   @Override
   public void updateDrawState(TextPaint paint) {
      paint.setTypeface(this.typeface);
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      paint.setTypeface(this.typeface);
   }

   public CustomTypefaceSpan(Typeface typeface) {
      this.typeface = typeface;
   }
}
