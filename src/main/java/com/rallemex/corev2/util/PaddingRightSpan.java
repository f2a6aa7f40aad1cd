/*
 * Draws its characters unchanged but reports their width plus paddingPx. The text after the span
 * therefore moves right, leaving an empty gap that takes up no characters.
 */
package com.rallemex.corev2.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PaddingRightSpan extends ReplacementSpan {
   private final int paddingPx;

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // The text is drawn at the plain x origin, so the extra width from getSize stays empty on
      // the right.
      canvas.drawText(text.toString(), start, end, x, (float)y, paint);
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
      // Only widths[0] is added to the padding. That is the full width when the span covers one
      // character, as the spans from toCardFormat do.
      float[] widths = new float[]{(float)(end - start)};
      paint.getTextWidths(text, start, end, widths);
      return (int)((float)this.paddingPx + widths[0]);
   }

   public PaddingRightSpan(int paddingPx) {
      this.paddingPx = paddingPx;
   }
}
