/*
 * Mutable holder of an optional RemainingTimeModel and a show flag, defaulting to null and false.
 */
package com.rallemex.rallemex.network.model

import com.seltavel.codex.models.RemainingTimeModel

data class RealtimeMarketingModel(
    var remainingTimeModel: RemainingTimeModel? = null,
    var showRemainingTime: Boolean = false
)
