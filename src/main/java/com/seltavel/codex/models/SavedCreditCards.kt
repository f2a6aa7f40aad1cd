/*
 * Wraps an optional saved-card list with active, system name and subscription flags.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class SavedCreditCards(
        val creditCards: List<SavedCreditCard>?,
        val isActive: Boolean,
        val systemName: String,
        val hasSubscription: Boolean
)
