/*
 * Null, zero and negative values count as not positive, so -3 maps to the default or to null.
 */
package com.rallemex.corev2.extension

fun Int?.isPositiveOrDefault(default: Int = 0): Int? = if (isPositive()) this else default

fun Int?.isPositiveOrNull(): Int? = if (isPositive()) this else null

fun Int?.isPositive(): Boolean = (this ?: 0) > 0
