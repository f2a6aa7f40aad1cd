/*
 * Converts dp to pixels: 12 at 420 dpi gives 31.5, truncated to 31.
 */
package com.rallemex.corev2.extension;

import android.content.res.Resources;

public final class MetricsExtensionsKt {
	public static final int dip(int value) {
		return (int) (value * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / 160));
	}
}
