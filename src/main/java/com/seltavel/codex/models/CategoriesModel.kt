/*
 * Wraps the mutable list of category items that make up the navigation.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CategoriesModel(
    val navigations: MutableList<CategoryItemModel>
)
