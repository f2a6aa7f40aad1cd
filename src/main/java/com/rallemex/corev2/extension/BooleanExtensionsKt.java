package com.rallemex.corev2.extension;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanExtensionsKt {
	/**
	 * A null Boolean is neither true nor false here. Both isTrue and isFalse return false for it.
	 */
	public static final boolean isFalse(Boolean $this$isFalse) {
		return Intrinsics.areEqual($this$isFalse, Boolean.FALSE);
	}

	public static final boolean isTrue(Boolean $this$isTrue) {
		return Intrinsics.areEqual($this$isTrue, Boolean.TRUE);
	}

	/**
	 * Both branches are evaluated before the call and must be non-null.
	 */
	public static final <T> T take(boolean $this$take, T takeTrue, T takeFalse) {
		Intrinsics.checkNotNullParameter(takeTrue, "takeTrue");
		Intrinsics.checkNotNullParameter(takeFalse, "takeFalse");
		return !$this$take ? takeFalse : takeTrue;
	}
}
