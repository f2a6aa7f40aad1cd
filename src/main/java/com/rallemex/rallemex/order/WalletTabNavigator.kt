package com.rallemex.rallemex.order

import com.rallemex.lolaflora.R
import unnamed.DeepLinkDestination
import unnamed.NavigationHelper
import unnamed.navigateWithTabSync

internal class WalletTabNavigator(
    private val fragment: OrderDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        // Opens the wallet destination and selects the account tab; the wallet itself is not a
        // tab.
        navigateWithTabSync(
            navigationHelper = NavigationHelper.findNavController(fragment),
            destination = DeepLinkDestination.WALLET.destinationId,
            tabId = R.id.bottomBarAccount,
            selectInNavigation = true,
            destinationIsTab = false,
            popSubItem = false
        )
    }
}
