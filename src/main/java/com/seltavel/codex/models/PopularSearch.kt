/*
 * Pairs a title, defaulting to "Popular Search", with an optional image URL.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class PopularSearch(val title: String = "Popular Search", val imageUrl: String? = null)
