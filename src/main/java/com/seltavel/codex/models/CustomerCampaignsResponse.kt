/*
 * Wraps a list of GiftCheck entries as one response.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CustomerCampaignsResponse(
    val giftChecks : List<GiftCheck>
)
