/*
 * Holds a tax number and office, both nullable and defaulting to null.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class TaxInfoModel(
    var number: String? = null,
    var office: String? = null
)
