/*
 * Holds the details of one completed order as a read-only Kotlin data class with no logic of its
 * own: totals, payment details, a product list, customer flags and cart campaign lists. Equality,
 * hashing and copy come from the constructor fields, and no value is validated here.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class SegmentOrderCompletedModel(
    val orderId: String,
    val currency: String,
    val selectedCurrency: String,
    val revenue: Double,
    val shipping: Double,
    val subTotal: Double,
    val tax: Double,
    val total: Double,
    val totalGrossProfit: Double,
    val installment: Double,
    val payType: String,
    val isSavedCard: Boolean,
    val deferredFee: Double,
    val sendTo: String,
    val paymentBankInfo: String,
    val authentication: String,
    val products: List<SegmentOrderCompletedProduct>,
    val category0: String,
    val isNewCustomer: Boolean,
    val isFirstCsOrder: Boolean,
    val isFirstCsAppOrder: Boolean,
    val isFirstVarvarOrder: Boolean,
    val channel: Int,
    val earnedWalletPoints: Double,
    val totalDiscount: Double,
    val is3DsVerified: Boolean,
    val membershipType: Int,
    val cartCampaignId: List<String>,
    val cartCampaignName: List<String>,
    val cartCampaignType: List<String>,
    val cartDiscount: Double,
    val shouldReport: Boolean
)
