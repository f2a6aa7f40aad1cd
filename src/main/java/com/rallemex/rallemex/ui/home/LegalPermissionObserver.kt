/*
 * Holds the image permission flag as an observable property and refreshes the recommendation
 * images only when a new value differs from the old one.
 */
package com.rallemex.rallemex.ui.home

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LegalPermissionObserver(
    value: Boolean,
    private val fragment: HomeFragment
): ObservableProperty<Boolean>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            fragment.recommendationAdapter.updateImagesByLegalPermission()
        }
    }
}
