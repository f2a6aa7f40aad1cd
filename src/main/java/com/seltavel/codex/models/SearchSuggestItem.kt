/*
 * Pairs a search suggestion's text with a separate value string.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class SearchSuggestItem(val text: String, val value: String)
