/*
 * Null tests as plain calls, comparing the argument directly with null.
 */
package com.rallemex.corev2.extension;

public final class AnyExtensionsKt {
	public static final <T> boolean isNotNull(T object) {
		return object != null;
	}

	public static final boolean isNull(Object object) {
		return object == null;
	}
}
