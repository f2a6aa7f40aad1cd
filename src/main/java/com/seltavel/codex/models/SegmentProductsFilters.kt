package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * One applied filter of a Products Filtered event: the filter's name and its selected values.
 */
@Keep
data class SegmentProductsFilters(
    val name: String,
    val values: List<String>
)
