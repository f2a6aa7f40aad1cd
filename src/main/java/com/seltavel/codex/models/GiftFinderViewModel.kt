/*
 * Pairs a list of gift dates with a list of gift reasons.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class GiftFinderViewModel(
    val dates: List<GiftDates>,
    val reasons: List<GiftReason>
)
