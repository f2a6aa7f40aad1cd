/*
 * Returns the detail response's features, dropping any whose list is empty; a missing response or
 * feature list gives an empty result.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.ProductDetailFeatureViewModel

internal fun ProductDetailViewModel.nullSafeFeatures(): List<ProductDetailFeatureViewModel> = mResponse?.features?.asSequence()?.filterNullSafeFeatures()?.toList() ?: emptyList()

private fun Sequence<ProductDetailFeatureViewModel>.filterNullSafeFeatures(): Sequence<ProductDetailFeatureViewModel> = filter { it.list.isNotEmpty() }
