/*
 * Holds one customer's profile as an immutable data class: contact and name details, marketing
 * opt-ins, membership, wallet, coupons and subscription state. Every property is nullable, so a
 * missing value stays null instead of taking a default.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so their names
 * survive release builds.
 */
@Keep
data class SegmentModel(
    val email: String?,
    val phone: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val isOptedEmailMarketing: Boolean?,
    val isOptedSMSMarketing: Boolean?,
    val isOptedPhoneMarketing: Boolean?,
    val isOptedSpecialDays: Int?,
    val identifier: String?,
    val phoneCountryCode: String?,
    val membershipType: Int?,
    val hasActiveReminderService: Boolean?,
    val companyName: String?,
    val isActive: Boolean?,
    val registrationChannel: Int?,
    val receiverCountry: String?,
    val currency: String?,
    val language: String?,
    val updateChannelType: Int?,
    val membershipPlan: String?,
    val hasWallet: Boolean?,
    val walletBalance: Double?,
    val availableCoupons: List<String>?,
    val hasRegisteredActiveCreditCard: Boolean?,
    val flowersSubscriptionStatus: Int?,
    val customerClass: Int?
)
