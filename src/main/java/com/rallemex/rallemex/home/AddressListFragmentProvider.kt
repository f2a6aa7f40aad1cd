/*
 * Supplies a new AddressListFragment from its newInstance factory on each call, as a no-argument
 * fragment function.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.address.AddressListFragment

internal object AddressListFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = AddressListFragment.newInstance()
}
