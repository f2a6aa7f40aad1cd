/*
 * Function object for dialog callbacks that ignores the dialog and calls the fragment's
 * onCityClick.
 */
package com.rallemex.rallemex.productdetail

import android.content.DialogInterface

internal class CalendarCityClickHandler(private val fragment: ProductDetailFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = fragment.onCityClick()
}
