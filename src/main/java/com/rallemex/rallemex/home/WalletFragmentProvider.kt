/*
 * Supplies a WalletFragment from its newInstance factory on each call.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.wallet.mywallet.WalletFragment

internal object WalletFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = WalletFragment.newInstance()
}
