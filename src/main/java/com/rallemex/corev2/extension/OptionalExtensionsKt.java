/*
 * Converts between Optional and nullable values in both directions.
 */
package com.rallemex.corev2.extension;

import java.util.Optional;
import java.util.function.Supplier;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalExtensionsKt {
  public static final <T> T getOrNull(Optional<T> optional) {
    Intrinsics.checkNotNullParameter(optional, "<this>");
    // The supplier is consulted only when the Optional is empty, and then yields null.
    return  optional.orElseGet(new Supplier<T>() {
      @Override
			public final T get() {
        return null;
      }
    });
  }

  public static final <T> Optional<T> toOptional(T value) {
    // A null value yields an empty Optional rather than an exception.
    Optional optional = Optional.ofNullable(value);
    Intrinsics.checkNotNullExpressionValue(optional, "ofNullable(this)");
    return optional;
  }
}
