/*
 * Holds shopping cart state: cart detail, optional popup and location, invalid receiver address
 * identifiers and message texts.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * Only voucherAppliedWarningMessage lacks a default, so each construction must pass it, possibly
 * null.
 */
@Keep
data class ShoppingCartViewModel(
    var isDuplicateProduct: Boolean = false,
    var isClapControl: Boolean = false,
    var shoppingCart: ShoppingCartDetailViewModel? = null,
    var popup: ShoppingCartPopUpViewModel? = null,
    var verifiedLocation: ShoppingCartVerifiedLocationModel? = null,
    var notValidReceiverAddressIdentifierList: List<String?> = arrayListOf(),
    var analyticsShoppingCartIdentifier: String? = null,
    var discountErrorMessage: String? = null,
    var voucherAppliedWarningMessage: String?
)
