/*
 * Dispatches coupon list actions: navigation links go to the fragment's route, and collect
 * requests run in a coroutine tied to the fragment's view lifecycle.
 */
package com.rallemex.rallemex.productdetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.CouponListAdapter

internal class CouponsAdapterClickHandler(private val fragment: ProductDetailFragment) : (CouponListAdapter.CouponAction) -> Unit {
    override fun invoke(event: CouponListAdapter.CouponAction) {
        when(event){
            is CouponListAdapter.CouponAction.NavigateAction -> fragment.route(event.link)
            is CouponListAdapter.CouponAction.CollectAction -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A null coupon or campaign id is sent as "0".
                fragment.couponsCollectManagement.collect(event.coupon?.campaignId ?: "0", fragment, fragment.couponQueueExecutor)
            }
        }
    }
}
