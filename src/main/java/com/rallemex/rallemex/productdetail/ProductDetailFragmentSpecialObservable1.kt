/*
 * Observable Boolean property for the fragment. When its value actually changes, it reapplies the
 * view model's current required-legal-permission value through the fragment.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$special$$inlined$observable$1(Object, ProductDetailFragment)
internal class ProductDetailFragmentSpecialObservable1 internal constructor(p1: Boolean, private val fragment: ProductDetailFragment) : kotlin.properties.ObservableProperty<Boolean>(p1) {
    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Assigning the same value skips the refresh, and a null value in the view model skips it
        // as well.
        if (oldValue != newValue) {
            (fragment.productDetailViewModel.isRequiredLegalPermission().value)?.let { productDetailsViewModel ->
                fragment.observeRequiredLegalPermission(productDetailsViewModel)
            }
        }
    }

}
