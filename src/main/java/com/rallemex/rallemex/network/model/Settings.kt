/*
 * Holds a read-only set of settings values (flags, counts, text, URLs and lists) as one immutable
 * data class, whose generated equals, hashCode and copy work across all fields together.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing this class or renaming its properties, so anything that
 * matches these fields by name still finds them. Every field is non-null with no default, so each
 * one must be given on construction.
 */
@Keep
data class Settings(
    val cacheTime: Int,
    val hasTermsOfServiceContract: Boolean,
    val hasPrivacyPolicyContract: Boolean,
    val channelName: String,
    val customizeProductUploadUrl: String,
    val thanksPageArFocusDayCount: Int,
    val arVersion: String,
    val arMessageTimeAndroid: Int,
    val externalDiscountEnabled: Boolean,
    val isRateUs:Boolean,
    val googleMapRefreshTime:Int,
    val showQuickGift: Boolean,
    val isPostalCodeNumericKeyboard: Boolean,
    val showCustomerCards: Boolean,

    val showStateInfo: Boolean,

    val csCargoCampaignMinPrice: Double,

    val showDeliveryCountryInfo: Boolean,
    val registerCustomerCardEnabled: Boolean,
    val timeStamp: Long,
    val ivrAssistantUrl: String,
    val isShowIvrAssistantWidget: Boolean,
    val isShowOrderTrackingIvr: Boolean,
    val isShowUseOfInvoice: Boolean,
    val rateUsDeliveryTypes: List<Int>,
    val isGoogleLoginActive:Boolean,
    val isFacebookLoginActive:Boolean,
    val domainSuggestions: List<String>,
    val categoryQueryParams: List<String>,
    val facebookOrganicUserAnalyticsEnabled: Boolean,
    val defaultCouponType: Int,
    val ivrAssistantDomainUrl: String,
    val isVoucherEnabled: Boolean,
    val numberOfDigitsToVerification: Int,
    val isCheckedRegistrationContract: Boolean,
    val disableSavedCardButtonInSavedCardMenu: Boolean,
)
