/*
 * Holds one product's fixed attributes: brand, six category levels, price, product and vendor
 * identifiers, and review and favorite figures.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * Only reviewScore, reviewCount and favoriteCount may be null; every other field needs a value.
 */
@Keep
data class SegmentCollectionProduct(

    val brand: String,
    val category: String,
    val category0: String,
    val category1: String,
    val category2: String,
    val category3: String,
    val category4: String,
    val category5: String,
    val price: Double,
    val productId: String,
    val vendorId: String,
    val vendorType: String,
    val reviewScore: Double?,
    val reviewCount: Int?,
    val favoriteCount: Int?,
    val cartDiscountApplied: Boolean
)
