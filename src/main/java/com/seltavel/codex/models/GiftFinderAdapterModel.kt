/*
 * Holds the date and reason choices, their string lists, and the current selections, which start
 * null and can be reassigned.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class GiftFinderAdapterModel(
    val dates: List<GiftDates>,
    val datesStr: List<String>,
    val reasons: List<GiftReason>,
    val reasonsStr: List<String>,
    var selectedDate: GiftDates? = null,
    var selectedReason: GiftReason? = null,
    var selectedLocation: String? = null,
)
