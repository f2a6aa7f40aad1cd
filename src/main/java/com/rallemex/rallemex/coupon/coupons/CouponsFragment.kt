/*
 * Shows a vouchers screen as a vertical list built from the view model's voucher data. A
 * horizontal category tab strip sits inside the list, and a floating copy pinned at the top is
 * swapped in once the embedded strip scrolls away. Category taps, endless scrolling and coupon
 * collection are sent to the view model or the collect manager. Their results return through
 * observed streams that rebuild or patch the page adapter. The adapter callbacks and scroll
 * listeners reach vm through the lateinit field, so vm must be assigned in onViewCreated before
 * they can fire.
 */
package com.rallemex.rallemex.coupon.coupons

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.utility.observeLegalPermissionDelegate
import com.rallemex.lolaflora.R
import com.seltavel.core.CoreFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppHolder
import unnamed.CouponsCategoriesAdapter
import unnamed.CouponsCollectManagement
import unnamed.CouponsPageAdapter
import unnamed.CouponsViewModel
import com.rallemex.corev2.util.NewEndlessScrollListener
import unnamed.FragmentCouponsBinding
import unnamed.PreferenceHelper
import unnamed.QueueExecutor
import unnamed.arg
import unnamed.navigateToRoute

class CouponsFragment : CoreFragment() {

    /**
     * Holds the collect-state subscription added in onViewCreated and is released in onDestroy.
     */
    private val disposables = CompositeDisposable()

    private val binding: FragmentCouponsBinding by viewBinding(FragmentCouponsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var couponsCollectManagement: CouponsCollectManagement

    @Inject
    lateinit var spHelper: PreferenceHelper

    @Inject
    lateinit var couponQueueExecutor: QueueExecutor

    lateinit var vm: CouponsViewModel

    /**
     * This one adapter drives the floating strip and is also handed to pageAdapter, so both strips
     * share the same categories and selection.
     */
    private val couponsAdapter = CouponsCategoriesAdapter(
        onCategorySelected = ::onCouponCategorySelected
    )

    /**
     * Its clicks go to onAdapterClick, which maps navigate and collect actions.
     */
    private val pageAdapter = CouponsPageAdapter(
        couponsCategoriesAdapter = couponsAdapter,
        listener = ::onAdapterClick,
    )

    /**
     * Lazy because requireContext needs an attached fragment. The same instance serves rvCoupons,
     * the scroll listeners, category jumps and refresh.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * Each load-more request asks the view model to retry the category load, and the page number
     * is ignored. The listener is reset whenever a fresh, non-append coupon batch arrives.
     */
    private val scrollListener by lazy {
        object : NewEndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                vm.retryCategoryLoad()
            }
        }
    }

    /**
     * Falls back to -1 when there are no arguments or no key, and -1 means no preselected
     * category.
     */
    private val categoryArgument by lazy {
        (arguments ?: Bundle()).getInt("ArgCategoryId", -1)
    }

    /**
     * A collect action with a null coupon is sent with campaign id "0". It runs in the view's
     * lifecycle scope, so the coroutine is cancelled when the view is destroyed.
     */
    private fun onAdapterClick(action: CouponsPageAdapter.Action) {
        when (action) {
            is CouponsPageAdapter.Action.OnNavigate -> findNavController().navigateToRoute(
                action.link
            )
            is CouponsPageAdapter.Action.OnCollect -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    couponsCollectManagement.collect(
                        action.coupon?.campaignId ?: "0", this@CouponsFragment, couponQueueExecutor
                    )
                }
            }
        }
    }

    override fun screenName(): String? {
        return "Vouchers Home Page"
    }

    override fun layout(): Int {
        return R.layout.fragment_coupons
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Stopping the fling first keeps the ongoing scroll from overriding the jump to the row that
     * pageAdapter reports for the category section.
     */
    private fun onCouponCategorySelected(categoryId: Int) {
        binding.rvCoupons.stopScroll()
        vm.selectCategory(categoryId)
        layoutManager.scrollToPosition(pageAdapter.selectedCategoryPosition)
    }

    /**
     * Copies one strip's horizontal position onto the other using the first visible item and its x
     * minus paddingStart. For example, item 3 at x = -40 with padding 16 gives
     * scrollToPositionWithOffset(3, -56). When no view is found, x counts as 0.
     */
    private fun syncCategoryScroll(sourceTabs: RecyclerView, targetTabs: RecyclerView) {
        val sourceLayoutManager: LinearLayoutManager = sourceTabs.layoutManager as LinearLayoutManager
        val firstVisiblePosition = sourceLayoutManager.findFirstVisibleItemPosition()

        val firstPositionView = sourceLayoutManager.findViewByPosition(firstVisiblePosition)
        val offsetX = ((firstPositionView?.x?:0f) - sourceTabs.paddingStart).toInt()

        val targetLayoutManager = targetTabs.layoutManager as LinearLayoutManager
        targetLayoutManager.scrollToPositionWithOffset(
            firstVisiblePosition,
            offsetX
        )
    }

    override fun onViewCreated() {
        vm = viewModel(CouponsViewModel::class, viewModelFactory)
        // Seeds the selection from the arguments before the first voucher load reads it.
        vm.selectedCategoryId = categoryArgument

        // Setup Categories
        with(binding.lytListItemCouponCategories.rvCouponCategories) {
            // The floating strip starts hidden and only the scroll listener below reveals it.
            visibility = View.INVISIBLE
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = couponsAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        with(binding.rvCoupons) {
            layoutManager = this@CouponsFragment.layoutManager
            adapter = pageAdapter
            addOnScrollListener(scrollListener)

            // Swaps between the category tabs inside the list and the floating ones at the top
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val tabs = pageAdapter.couponCategoriesHolder.getRecyclerView()
                        val visibleItemPosition = this@CouponsFragment.layoutManager.findFirstVisibleItemPosition()
                        val tabSelectedPosition = pageAdapter.selectedCategoryPosition
                        // -1 means the list holds no category row, as in the empty-voucher state,
                        // so no swap is possible.
                        if (tabSelectedPosition == -1)
                            return

                        val floatingTabs: RecyclerView = binding.lytListItemCouponCategories.rvCouponCategories

                        // The floating strip is hidden when the embedded tabs row lies below the
                        // first visible row, or is that row with its top still below the list top
                        // (y > 0). It is shown once that row has scrolled to or past the top. Each
                        // swap first copies the scroll offset so the tabs do not jump.
                        if (floatingTabs.visibility == View.VISIBLE &&
                            (tabSelectedPosition > visibleItemPosition ||
                                    (tabSelectedPosition == visibleItemPosition && tabs.y > 0))
                        ) {
                            syncCategoryScroll(floatingTabs, tabs)
                            floatingTabs.visibility = View.INVISIBLE
                        } else if (floatingTabs.visibility == View.INVISIBLE &&
                            (tabSelectedPosition < visibleItemPosition ||
                                    tabSelectedPosition == visibleItemPosition && tabs.y <= 0)
                        ) {
                            syncCategoryScroll(tabs, floatingTabs)
                            floatingTabs.visibility = View.VISIBLE
                        }
                    }
                }
            )
        }


        // Collect state changes patch individual coupon rows. The empty error handler ends the
        // stream without any visible effect.
        disposables.add(
            couponsCollectManagement.getStates().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(pageAdapter::updateCouponState)
                .subscribe(
                    {},
                    {}
                )
        )

        // Item order is: type 0 header (only with vouchers and a token), type 1 image, then the
        // coupons and the category list as one row. When there are no vouchers, a type 2
        // empty-state item replaces the coupons and categories.
        observe(vm.vouchers) {
            if (it == null) return@observe
            // True when voucherEmptyText is null or empty, meaning there are vouchers to show.
            val hasVouchers = it.voucherEmptyText.isNullOrEmpty()
            val items = mutableListOf<Any>()
            if (hasVouchers && spHelper.hasToken())
                items += CouponsPageAdapter.Item(
                    type = 0
                )
            if (it.image != null)
                items += CouponsPageAdapter.Item(
                    text = it.image,
                    type = 1
                )
            if (hasVouchers) {
                items.addAll(it.couponModelList)
                items.add(it.categories)
                couponsAdapter.setCategories(it.categories)

                // Resolves which category to select, falling back to the first category. For
                // example, with selectedCategoryId 7 and ids [3, 7, 9], position is 1 and id is 7.
                // With -1, or an unknown id, position is 0 and id is 3. With no categories, the id
                // is null and nothing is selected.
                val currentCategoryPosition =
                    if (vm.selectedCategoryId != -1) it.categories.indexOfFirst { category ->
                        category.id == vm.selectedCategoryId
                    } else -1

                val positionFixed =
                    if (currentCategoryPosition == -1) 0 else currentCategoryPosition
                val currentCategoryId =
                    if (currentCategoryPosition == -1) it.categories.getOrNull(0)?.id else vm.selectedCategoryId
                if(currentCategoryId != null) {
                    couponsAdapter.selectedCategoryPosition = positionFixed
                    vm.selectCategory(currentCategoryId)
                }

            } else {
                items += CouponsPageAdapter.Item(
                    text = it.voucherEmptyText,
                    type = 2,
                    payload = CouponsPageAdapter.Payload.NoDataPayload(it.voucherEmptyDescription)
                )
            }

            pageAdapter.submitList(items)
        }

        // Each emission pairs coupons with a load-more flag. Appends extend the current section,
        // while a fresh batch replaces the section and restarts endless paging.
        observe(vm.coupons) {
            if (it == null) return@observe
            val (coupons, loadMore) = it
            if (loadMore) {
                pageAdapter.appendCoupons(coupons)
            } else {
                scrollListener.reset()
                pageAdapter.addCouponsToSection(coupons)
            }
        }

        observeLegalPermissionDelegate {
            pageAdapter.updateImagesByLegalPermission()
        }

        // Reloads the vouchers when the login state changed while the screen was not resumed
        val prefHelper = AppHolder.get().preferences

        var hasToken = prefHelper.hasToken()
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (hasToken != prefHelper.hasToken()) {
                    hasToken = prefHelper.hasToken()
                    refresh()
                }
            }
        })

        vm.fetchVouchers()
    }

    /**
     * Runs through couponQueueExecutor, the same executor passed to collect calls, so the reload
     * is queued alongside them.
     */
    private fun refresh() {
        lifecycleScope.launch {
            couponQueueExecutor.enqueue {
                layoutManager.scrollToPosition(0)
                vm.fetchVouchers()
            }
        }
    }

    companion object {

        /**
         * The key must match the one categoryArgument reads.
         */
        fun newInstance(selectedTabId: Int) = CouponsFragment().arg("ArgCategoryId" to selectedTabId)
    }
}
