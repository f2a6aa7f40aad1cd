/*
 * Records drawable settings and later applies only the ones that were set, via applyTo; numeric
 * settings use -1 for unset, while the color filter has its own flag so that a null filter can
 * still be applied.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable settings that are applied only once set; -1 marks an unset value.
 */
public class DrawableProperties {
  public int alpha = -1;
  public boolean hasColorFilter = false;
  public ColorFilter colorFilter = null;
  public int dither = -1;
  public int filterBitmap = -1;

  @SuppressLint("Range")
  public void applyTo(Drawable drawable) {
    if (drawable == null) {
      return;
    }
    if (alpha != -1) {
      drawable.setAlpha(alpha);
    }
    if (hasColorFilter) {
      drawable.setColorFilter(colorFilter);
    }
    if (dither != -1) {
      // Booleans are stored as 1 or 0 so that -1 stays free to mean unset; any nonzero value turns
      // the option on.
      drawable.setDither(dither != 0);
    }
    if (filterBitmap != -1) {
      drawable.setFilterBitmap(filterBitmap != 0);
    }
  }

  public void setColorFilter(ColorFilter colorFilter) {
    this.colorFilter = colorFilter;
    hasColorFilter = true;
  }

  public void setAlpha(int alpha) {
    this.alpha = alpha;
  }

  public void setDither(boolean dither) {
    this.dither = dither ? 1 : 0;
  }

  public void setFilterBitmap(boolean filterBitmap) {
    this.filterBitmap = filterBitmap ? 1 : 0;
  }
}
