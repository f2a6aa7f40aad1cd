/*
 * Holds the chosen country, language and currency as one immutable value.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class HeaderModel(
    val country: Country,
    val language: Language,
    val currency: Currency
)
