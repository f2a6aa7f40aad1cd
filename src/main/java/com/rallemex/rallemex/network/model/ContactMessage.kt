/*
 * Contact form payload; applicationType is 1 unless a caller passes another value.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class ContactMessage(
    val name: String,
    val email: String,
    val orderId: String,
    val message: String,
    val applicationType: Int = 1
)
