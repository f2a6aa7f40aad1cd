/*
 * Describes one country for phone entry: its code, flag, dial code, maximum phone length,
 * selection state, info-text flag and phone-code sequence.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class Country(
    val id: Int,
    val phoneMaxLength: Int,
    val code: String,
    val flag: String,
    val text: String,
    val phoneCode: String,
    val selected: Boolean,
    val showPhoneCodeInfoText: Boolean,
    val phoneCodeSequence: Int
)
