/*
 * Holds a customer's account details as mutable properties, nearly all nullable or defaulting to
 * false, so absent values stay null; only isLegalPermissionConfirmed has no default and must be
 * given on construction.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * Keep tells the code shrinker not to remove or rename this class, so its property names survive
 * minification.
 */
@Keep
data class AccountInfoModel(
    var isNewCustomer: Boolean? = null,
    var district: Int? = null,
    var phoneCountryId: Int? = null,
    var id: String? = null,
    var guid: String?  = null,
    var name: String? = null,
    var email: String? = null,
    var tax: TaxInfoModel? = null,
    var address: String? = null,
    var phone: String? = null,
    var permission: Boolean? = null,
    var isLegalPermissionConfirmed: Boolean,
    var city: Int? = null,
    var country: Int? = null,
    var companyName: String? = null,
    var showUseOfInvoice: Boolean = false,
    var useOfInvoice: Int? = null,
    var useOfInvoiceList: List<UseOfInvoiceModel>? = null,
    var shouldSendCompanyName: Boolean = false,
    var isPhoneNumberVerified: Boolean = false,
    var showCreateOfferLink: Boolean = false,
    var isCustomerHasWallet: Boolean = false,
    var senderPostalCode: String? = null,
    var showPostalCode: Boolean = false
)
