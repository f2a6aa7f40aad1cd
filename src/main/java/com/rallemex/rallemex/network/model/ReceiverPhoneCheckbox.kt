/*
 * Carries checkbox text, a nullable checked state and a list of receiver phone country ids.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class ReceiverPhoneCheckbox(
    val isChecked: Boolean?,
    val receiverPhoneCountryIds: List<Int>,
    val text: String
)
