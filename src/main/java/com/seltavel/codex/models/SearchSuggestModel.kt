/*
 * Holds a possibly null list of search suggestion items.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class SearchSuggestModel(val searchSuggestionItems: List<SearchSuggestItem>?)
