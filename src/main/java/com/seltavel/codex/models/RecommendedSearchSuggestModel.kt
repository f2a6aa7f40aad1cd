/*
 * Groups a list of suggestions under a title with a mutable sequence number.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class RecommendedSearchSuggestModel(val title: String, var sequence: Int, val suggestions: List<Suggest>)
