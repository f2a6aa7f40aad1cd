/*
 * Wraps a list of additional products, empty by default.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class AdditionalProductListModel(
    var additionalProductList: List<AdditionalProductsModel> = arrayListOf()
)
