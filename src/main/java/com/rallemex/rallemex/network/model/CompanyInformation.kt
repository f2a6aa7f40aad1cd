/*
 * Holds company contact details plus a flag for whether a call-us button is shown.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CompanyInformation(
    val marketPhone: String,
    val name: String,
    val address: String,
    val defaultPhone: String,
    val secondPhone: String,
    val fax: String,
    val email: String,
    val showCallUsButton: Boolean
)
