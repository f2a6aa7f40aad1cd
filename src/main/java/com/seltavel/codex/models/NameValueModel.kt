package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * One entry of a product's errorReportReasonTypes: the text shown in the report dialog (name) and
 * the id sent back when that reason is chosen (value).
 */
@Keep
data class NameValueModel(
    val name: String = "",
    val value: Int = 0
)
