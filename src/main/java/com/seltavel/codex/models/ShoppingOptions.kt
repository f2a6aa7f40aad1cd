/*
 * Groups boolean flags for a shopping flow's options, such as contract check, invoice permission
 * and which product kinds are present.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * Every flag defaults to false, so ShoppingOptions() enables none.
 */
@Keep
data class ShoppingOptions(
    val hasExtraProduct: Boolean = false,
    val salesContractCheck: Boolean = false,
    val isInvoicePermissionVisible: Boolean = false,
    val isPermittedPersonalData: Boolean = false,
    val showContractCheckBox: Boolean = false,
    val showCardMessagePage: Boolean = false,
    val hasCampaign: Boolean = false,
    val hasSubscription: Boolean = false,
    val hasNormalProduct: Boolean = false
)
