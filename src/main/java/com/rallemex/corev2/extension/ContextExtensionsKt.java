/*
 * Reads a color resource as a packed ARGB int, resolved through the given context and its theme.
 */
package com.rallemex.corev2.extension;

import android.content.Context;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
	public static final int color(Context context, int colorRes) {
		Intrinsics.checkNotNullParameter(context, "<this>");
    return ContextCompat.getColor(context, (colorRes));
	}
}
