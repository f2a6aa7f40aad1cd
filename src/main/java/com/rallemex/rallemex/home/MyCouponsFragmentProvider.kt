/*
 * Supplies a new MyCouponsFragment, built with its constructor, on each call.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.coupon.mycoupons.MyCouponsFragment

internal object MyCouponsFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = MyCouponsFragment()
}
