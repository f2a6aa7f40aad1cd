/*
 * Turns click events from the home list adapter into analytics calls, view-model updates and
 * navigation. Navigation and see-all clicks are tracked, may report a favorite-product or
 * promotion click, and then open the event's link. An other-category click switches to the
 * categories tab with search shown. Every other click type is ignored.
 */
package com.rallemex.rallemex.ui.home

import androidx.navigation.fragment.findNavController
import com.rallemex.rallemex.network.usecases.products.segment.PromotionSegmentUseCase
import com.rallemex.lolaflora.R
import unnamed.HomeAdapter
import unnamed.navigateToTab
import unnamed.navigateToUrl

class HomeEventHandler(private val fragment: HomeFragment): (HomeAdapter.ClickEvent) -> Unit {


    override fun invoke(event: HomeAdapter.ClickEvent) {
        when (event.type) {
            HomeAdapter.ClickType.NAVIGATION,
            HomeAdapter.ClickType.SEE_ALL -> {
                // Tracking happens only when a widget name is present, and a missing product code
                // is sent as an empty string.
                event.widgetName?.let {
                    fragment.analyticsManager.trackWidgetClick(event.productCode ?: "", "", event.widgetName ?: "", event.widgetSequence, null)
                    // Only a widget named exactly Home-FavoriteProducts also reports a product
                    // click, with its sequence, to the view model.
                    if (it == "Home-FavoriteProducts")
                        fragment.homeViewModel.onProductClicked(event.productCode.orEmpty(), event.widgetSequence)
                }

                if (event.isBrand) {
                    fragment.analyticsManager.trackEventValue("Brand", event.brandName, "Ana Sayfa Aksiyonlar", null)
                }

                if (event.isPromotion) {
                    // A brand promotion is reported under its brand name and any other promotion
                    // under its banner name.
                    val title = if (event.isBrand) event.brandName else event.bannerName
                    fragment.homeViewModel.sendPromotionClick(
                        PromotionSegmentUseCase.Request.Clicked(
                            promotionId = event.promotionId,
                            creative = event.creative,
                            name = title,
                            position = event.promotionPosition
                        )
                    )
                }
                // Runs for every navigation or see-all click after the tracking above, whether or
                // not a widget name was set.
                fragment.findNavController().navigateToUrl(event.link)
            }
            HomeAdapter.ClickType.OTHER_CATEGORY -> fragment.findNavController()
                .navigateToTab(
                    destResId = R.id.categoriesFragment,
                    graphStartDestResId = R.id.bottomBarCategories,
                    showSearch = true
                )
            else -> Unit
        }
    }
}
