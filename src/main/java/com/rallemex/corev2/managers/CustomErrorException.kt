/*
 * Carries an ErrorType and message; handleError maps its ordinal to an ApiError type.
 */
package com.rallemex.corev2.managers

import com.rallemex.corev2.data.ErrorType

data class CustomErrorException(
    val type: ErrorType,
    override val message: String?
) : Exception()
