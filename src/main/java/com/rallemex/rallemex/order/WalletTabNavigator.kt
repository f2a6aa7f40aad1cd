/*
 * No-argument callback that navigates from the fragment to the wallet deep-link destination,
 * passing the bottom-bar account tab id.
 */
package com.rallemex.rallemex.order

import com.rallemex.lolaflora.R
import unnamed.DeepLinkDestination
import androidx.navigation.fragment.NavHostFragment
import unnamed.navigateToDestinationId

internal class WalletTabNavigator(
    private val fragment: OrderDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        // findNavController throws if the fragment is not inside a NavHostFragment's hierarchy.
        NavHostFragment.findNavController(fragment).navigateToDestinationId(
            destinationId = DeepLinkDestination.WALLET.destinationId,
            destinationTabId = R.id.bottomBarAccount
        )
    }
}
