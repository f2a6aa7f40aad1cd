package com.rallemex.corev2.extension;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class JavaToKotlinExtensionsKt {
  public static final <T> T getValue(Optional<T> $this$value) {
    Intrinsics.checkNotNullParameter($this$value, "<this>");
    // Returns the contained value, or null when the Optional is empty.
    return $this$value.isPresent() ? $this$value.get() : null;
  }
}
