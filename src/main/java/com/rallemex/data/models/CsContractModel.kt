/*
 * Immutable holder of seven non-null strings with contract, consent and FAQ texts.
 */
package com.rallemex.data.models

import androidx.annotation.Keep

@Keep
data class CsContractModel(
    val customer: String,
    val permission: String,
    val personelDataPermission: String,
    val faq: String,
    val privacyContract: String,
    val registerCardContract: String,
    val registrationPrivacyContent: String
)
