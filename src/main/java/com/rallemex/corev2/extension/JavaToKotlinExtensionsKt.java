/*
 * Unwraps an Optional to its value, or null when it is empty.
 */
package com.rallemex.corev2.extension;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class JavaToKotlinExtensionsKt {
  public static final <T> T getValue(Optional<T> optional) {
    Intrinsics.checkNotNullParameter(optional, "<this>");
    return optional.isPresent() ? optional.get() : null;
  }
}
