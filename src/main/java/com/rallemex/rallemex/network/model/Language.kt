/*
 * Describes one language entry with its culture names and a selected flag.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class Language(
    val code: String,
    val text: String,
    val uniqueSeoCode: String,
    val selected: Boolean,
    val showText: String,
    val cultureName: String,
    val cultureNameApp: String
)
