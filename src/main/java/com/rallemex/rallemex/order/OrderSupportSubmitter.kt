/*
 * Dialog callback that calls orderViewModel.reserveOrder with the view model's order token and
 * customer token.
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface

internal class OrderSupportSubmitter(
    private val fragment: OrderDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        // The customer token is nullable, so orEmpty passes an empty string in its place.
        fragment.orderViewModel.reserveOrder(
            fragment.viewModel.orderModel.orderToken,
            fragment.viewModel.customerToken.orEmpty()
        )
    }
}
