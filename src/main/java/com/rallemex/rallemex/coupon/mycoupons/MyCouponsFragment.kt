/*
 * Runs the "my coupons" screen: a tabbed pager of coupon sections, a list of audience-specific
 * coupons in the app bar, and an empty state with a button that leads to the coupons screen. When
 * the view is created, it wires up the pager, the tab mediator and the list. It then observes the
 * view model's info, audience and contract LiveData, starts the load, and subscribes to collect
 * states. A list click either routes, starts a collect, or requests a contract that is then shown
 * as a terms-of-use sheet. The binding's teardown undoes the pager, mediator, list and
 * subscription setup done in onViewCreated.
 */
package com.rallemex.rallemex.coupon.mycoupons

import by.kirich1409.viewbindingdelegate.viewBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.coupon.CouponsTermsOfUseSheet
import com.rallemex.rallemex.coupon.coupons.CouponSpecificAudienceAdapter
import com.rallemex.corev2.di.module.CoreViewModelFactory
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.extension.viewPagerOnPageChangeCallback
import com.seltavel.codex.models.CouponsContractModel
import com.seltavel.codex.models.CouponsInfoModel
import com.seltavel.codex.models.CouponsSectionItemModel
import com.seltavel.codex.models.CouponsSections
import com.seltavel.core.CoreFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rallemex.databinding.FragmentMyCouponsBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BottomSheetPresenter
import unnamed.CouponsCollectManagement
import unnamed.MyCouponsPagerAdapter
import unnamed.MyCouponsViewModel
import unnamed.QueueExecutor
import unnamed.SpaceItemDecoration
import unnamed.CouponsSectionsKt
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.navigateToDestinationId
import io.reactivex.disposables.CompositeDisposable
import com.rallemex.lolaflora.R

class MyCouponsFragment : CoreFragment() {

    override fun layout(): Int? = R.layout.fragment_my_coupons

    // Releases the list, the pager and the subscriptions when the view is destroyed
    private val binding by viewBinding(
        { fragment: Fragment -> FragmentMyCouponsBinding.bind(fragment.requireView()) },
        { viewBinding: FragmentMyCouponsBinding ->
            disposables.clear()
            // Runs when the view is destroyed, so each new view starts with no list, pager adapter
            // or page callback left over from the previous one.
            viewBinding.contentAppbar.specificAudienceCoupons.detach()
            // The reference is kept after detaching; onViewCreated detaches it again before
            // replacing it.
            tabLayoutMediator?.detach()
            viewBinding.viewPagerCoupons.adapter = null
            // The same delegate-held callback is registered again on the next view, so it must be
            // removed from this one.
            viewBinding.viewPagerCoupons.unregisterOnPageChangeCallback(pageChangeCallback)
        },
    )

    /**
     * Each page change sends a screen event named after the section title at the selected
     * position.
     */
    private val pageChangeCallback by viewPagerOnPageChangeCallback {
        sendScreenEvent(
            CouponsSectionsKt.getSectionTitle(CouponsSections.Companion, it)
        )
    }

    /**
     * Outlives the view; it is rebuilt on each onViewCreated and detached on teardown.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    // region View Model

    @Inject
    lateinit var viewModelFactory: CoreViewModelFactory

    /**
     * Passed to every collect call made from onCollect.
     */
    @Inject
    lateinit var queueExecutor: QueueExecutor

    /**
     * Provides both the collect call and the stream of collect states that this fragment
     * subscribes to.
     */
    @Inject
    lateinit var couponsCollectManagement: CouponsCollectManagement

    /**
     * Scoped to the fragment, so loaded data survives view recreation while observers are re-added
     * per view.
     */
    private val viewModel: MyCouponsViewModel by viewModels { viewModelFactory }

    // endregion

    // region Adapters

    private val specificAudienceAdapter by lazy {
        // Every adapter click event goes to onSpecificClickEvent.
        CouponSpecificAudienceAdapter(::onSpecificClickEvent)
    }

    val layoutManager: LinearLayoutManager by lazy { linearLayoutManager(true) }

    // endregion

    // region Item Decorations

    private val itemDecoration by lazy { SpaceItemDecoration(requireContext(), 10) }

    // endregion

    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnCollectCoupon.debounceClick(::onClickedBtnCollectCoupon)

            viewPagerCoupons.adapter = MyCouponsPagerAdapter(this@MyCouponsFragment)
            // Keeps three pages on each side of the current one alive instead of recreating them.
            viewPagerCoupons.offscreenPageLimit = 3

            // Unregistered in the binding's teardown.
            viewPagerCoupons.registerOnPageChangeCallback(pageChangeCallback)

            contentAppbar.specificAudienceCoupons.attach(
                specificAudienceAdapter,
                layoutManager,
                listOf(itemDecoration)
            )
        }

        viewModel.run {
            // Observers use viewLifecycleOwner, so they stop when the view is destroyed and do not
            // stack up across recreations.
            info.observe(viewLifecycleOwner) { showEmptyState(it) }
            audience.observe(viewLifecycleOwner) { showSection(it) }
            contract.observe(viewLifecycleOwner) { showTermsOfUse(it) }

            // Called after the observers are attached, so the loaded info and audience reach this
            // view.
            loadCouponInfoAndAudience()
        }

        // Detaches any mediator left from a previous view before building one for the current tabs
        // and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.contentAppbar.tabs,
            binding.viewPagerCoupons,
            ::configureTab
        ).also { it.attach() }

        // States are delivered on the main thread, and doOnNext updates the adapter before
        // onCollectSuccess runs. The subscription is cleared in the binding teardown.
        couponsCollectManagement.let {
            it.getStates()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(specificAudienceAdapter::updateCollectedState)
                .subscribe(::onCollectSuccess, ::onCollectError)
                .let { s -> disposables.add(s) }
        }
    }

    /**
     * Only calls super; view cleanup happens in the binding delegate.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated() {
        // Not Used
    }

    override fun screenName(): String? = null

    // region Load View

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tab titles come from section title resources, indexed by pager position.
        tab.setText(CouponsSectionsKt.getSectionTitleResId(CouponsSections.Companion, position))
    }

    @SuppressLint("SetTextI18n")
    private fun showEmptyState(couponsInfo: CouponsInfoModel) {
        // hasVoucher false shows the empty view and the collect button and hides the pager and
        // tabs; true does the reverse.
        val hasCoupons = couponsInfo.hasVoucher

        binding.emptyView.root.isVisible = !hasCoupons

        // The long text is hidden when the description is null or empty.
        binding.emptyView.tvCouponsEmptyLayoutLongText.isVisible =
            !couponsInfo.customerCouponNotExistsDescription.isNullOrEmpty()

        binding.emptyView.run {
            tvCouponsEmptyLayoutTitle.text = couponsInfo.customerCouponNotExistsTitle
            tvCouponsEmptyLayoutLongText.text = couponsInfo.customerCouponNotExistsDescription
        }

        binding.btnCollectCoupon.isVisible = !hasCoupons
        binding.viewPagerCoupons.isVisible = hasCoupons
        binding.contentAppbar.tabsRoot.isVisible = hasCoupons

        // Sets the first tab's label from the active voucher count.
        updateCollectedTabCount(couponsInfo.activeVoucherCount)
    }

    private fun showSection(couponsSection: CouponsSectionItemModel) {
        // Null coupons or a null title become empty values. An empty list still reaches submitList
        // and clears the adapter, while the collapsing toolbar is hidden.
        val coupons = couponsSection.coupons.orEmpty()
        val title = couponsSection.sectionTitle.orEmpty()

        with(binding.contentAppbar) {
            collapsingToolbarTitle.text = title
            collapsingToolbar.isVisible = coupons.isNotEmpty()
        }

        specificAudienceAdapter.submitList(coupons)
    }

    private fun showTermsOfUse(couponsContract: CouponsContractModel) {
        // A null contract becomes an empty array for the sheet.
        BottomSheetPresenter.show(
            this,
            CouponsTermsOfUseSheet.FACTORY.create(
                couponsContract.contract.orEmpty().toTypedArray()
            )
        )
    }

    private fun updateCollectedTabCount(activeVoucherCount: Int) {
        val tabs = with(binding.contentAppbar) { tabs }

        // Only tab 0 changes, and only for a positive count. For example, 3 gives the collected
        // string plus " (3) ". With 0, the text set by configureTab stays.
        tabs.getTabAt(0)?.let {
            if (activeVoucherCount > 0) {
                it.text =
                    getString(R.string.coupons_tab_collected) + " ($activeVoucherCount) "
            }
        }
    }

    // endregion

    // region Collect a Coupon

    private fun onCollect(campaignId: String) {
        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed;
        // the call's result is not used here.
        viewLifecycleOwner.lifecycleScope.launch {
            couponsCollectManagement.collect(
                campaignId,
                this@MyCouponsFragment,
                queueExecutor
            )
        }
    }

    /**
     * Runs after doOnNext has already passed the state to the adapter.
     */
    private fun onCollectSuccess(result: CouponsCollectManagement.CouponState) {
        // TODO: If necessary
    }

    /**
     * After an error the state stream ends, so no further states reach the adapter until the view
     * is recreated.
     */
    private fun onCollectError(throwable: Throwable) {
        // TODO: If necessary
    }

    // endregion

    // region Action Handlers

    private fun onClickedBtnCollectCoupon(view: View) {
        findNavController().navigateToDestinationId(R.id.couponsFragment)
    }

    private fun onSpecificClickEvent(clickEvent: CouponSpecificAudienceAdapter.Event) {
        when (clickEvent) {
            is CouponSpecificAudienceAdapter.Event.ClickedCampaign -> route(clickEvent.route)
            is CouponSpecificAudienceAdapter.Event.ClickedCouponDetail -> {
                // A null coupon falls back to campaign id "0".
                onCollect(clickEvent.coupon?.campaignId ?: "0")
            }

            is CouponSpecificAudienceAdapter.Event.ClickedCoupon -> {
                // A null campaign id is sent as an empty string; the loaded contract comes back
                // through the contract observer, which opens the terms sheet.
                viewModel.loadCouponContract(clickEvent.coupon.campaignId.orEmpty())
            }
        }
    }

    // endregion
}
