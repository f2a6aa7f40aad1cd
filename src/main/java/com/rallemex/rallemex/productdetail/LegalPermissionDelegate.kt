/*
 * Observable Boolean delegate that asks the fragment's recommendation adapter to refresh images
 * whenever the stored value actually changes.
 */
package com.rallemex.rallemex.productdetail

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class LegalPermissionDelegate(initialValue: Boolean, private val fragment: ProductDetailFragment) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Setting the same value again triggers no refresh.
        if(newValue != oldValue) fragment.moreRecommendCategoryAdapter.updateImagesByLegalPermission()
    }
}
