/*
 * Null-tolerant boolean tests and a two-way value pick.
 */
package com.rallemex.corev2.extension;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanExtensionsKt {
	/**
	 * A null value equals neither constant, so isFalse and isTrue both return false for it.
	 */
	public static final boolean isFalse(Boolean value) {
		return Intrinsics.areEqual(value, Boolean.FALSE);
	}

	public static final boolean isTrue(Boolean value) {
		return Intrinsics.areEqual(value, Boolean.TRUE);
	}

	/**
	 * Both choices must be non-null, even though only one is returned.
	 */
	public static final <T> T take(boolean condition, T takeTrue, T takeFalse) {
		Intrinsics.checkNotNullParameter(takeTrue, "takeTrue");
		Intrinsics.checkNotNullParameter(takeFalse, "takeFalse");
		return !condition ? takeFalse : takeTrue;
	}
}
