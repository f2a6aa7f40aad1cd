package com.seltavel.codex.models

import androidx.annotation.Keep

/**
 * Items nest through subCategories of the same type; id is 0 when not given.
 */
@Keep
data class CategoryItemModel(
    val name: String,
    val link: String,
    val icon: String,
    val id:Int = 0,
    val selected: Boolean,
    val subCategories: MutableList<CategoryItemModel>,
    val isForYouNavigation: Boolean,
    val searchImageUrl: String,
    val isBold: Boolean,
    val isChild: Boolean,
    val analyticSubtitle: String?,
    val showDivider: Boolean,
    val categoryImage: String,
    val categoryDisplayType: Int,
    val isAllProduct: Boolean,
    // Set on the first child row when a category is expanded; not part of the server response.
    val isFirstChild: Boolean = false
)
