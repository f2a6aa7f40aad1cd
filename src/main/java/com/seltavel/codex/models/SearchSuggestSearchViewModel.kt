/*
 * Holds one search-suggest result with nullable, mutable fields that default to empty, zero or
 * false, and derives a view of the suggested categories that leaves out the hidden ones.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class SearchSuggestSearchViewModel(
    var redirectLink: String? = "",
    var products: List<ProductViewModel>? = mutableListOf(),
    var suggestCategory: MutableList<CategorySuggestModel>? = mutableListOf(),
    var productPageCount: Int? = 0,
    var productCount: Int? = 0,
    var showFirstSearchResult: Boolean? = false
){
    /**
     * Recomputed on every read as a new list; a null suggestCategory gives an empty list, not
     * null.
     */
    val nonHiddenSuggestCategory: List<CategorySuggestModel>
        get() = suggestCategory.orEmpty().filter { !it.isHidden }.toMutableList()
}
