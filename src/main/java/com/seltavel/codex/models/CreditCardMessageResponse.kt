/*
 * Groups title, message, success message, button text, link and whether a card is registered.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CreditCardMessageResponse(
    val successMessage : String,
    val buttonText : String,
    val link : String,
    val message : String,
    val title : String,
    val hasRegisteredCard : Boolean
)
