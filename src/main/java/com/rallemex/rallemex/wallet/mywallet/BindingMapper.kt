/*
 * Builds the wallet screen's view binding from a fragment's already created root view.
 */
package com.rallemex.rallemex.wallet.mywallet

import androidx.fragment.app.Fragment
import unnamed.FragmentWalletBinding

internal class BindingMapper : (Fragment) -> FragmentWalletBinding {
    override fun invoke(fragment: Fragment) = FragmentWalletBinding.bind(fragment.requireView())
}
