/*
 * Wraps a single result value of any type T.
 */
package com.rallemex.corev2.data

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(var result: T)
