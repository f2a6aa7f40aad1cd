/*
 * Hosts a two-page view pager of order lists, with page 0 for active orders and page 1 for passive
 * ones. TabLayoutMediator links the pager to labelled tabs. The starting tab comes from the
 * navigation arguments and is applied once the fragment is started. Page selections send a screen
 * analytics event. An IVR button follows the view model's visibility flag, and tapping it tracks
 * the action and then navigates to the IVR screen.
 */
package com.rallemex.rallemex.ui.order.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rallemex.corev2.ui.CoreV1ToV2Fragment
import com.rallemex.databinding.FragmentOrdersPagerBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AnalyticsIvrPage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.AnalyticsHub
import unnamed.OrdersPageFragment
import unnamed.OrdersPagerViewModel
import unnamed.OrdersTabArgs
import unnamed.navDirectionsOf
import unnamed.viewBinding

class OrdersPagerFragment : CoreV1ToV2Fragment(R.layout.fragment_orders_pager) {

    private val viewModel: OrdersPagerViewModel by viewModels { viewModelFactory }

    /**
     * Teardown undoes everything onViewCreated attaches: the tab mediator, the page callback and
     * the adapter. This lets a recreated view start fresh without the old ones.
     */
    private val binding: FragmentOrdersPagerBinding by viewBinding(
        viewBinder = { fragment: Fragment -> FragmentOrdersPagerBinding.bind(fragment.requireView()) },
        onViewDestroyed = {
            tabMediator?.detach()
            tabMediator = null
            it.viewPager.unregisterOnPageChangeCallback(pageCallback)
            it.viewPager.adapter = null
        }
    )

    private val args by navArgs<OrdersTabArgs>()

    /**
     * No automatic screen name is reported. pageCallback sends the screen event itself.
     */
    override fun screenName(): String? = null

    /**
     * Sends the same screen name for both pages, so the event does not tell the tabs apart.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            sendScreenEvent("Order List")
        }
    }

    private var tabMediator: TabLayoutMediator? = null

    /**
     * This must be assigned before the IVR button is tapped. Reading a lateinit property before it
     * is set throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsHub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Selects the tab given in the arguments once the view pager is ready.
        lifecycleScope.launchWhenStarted {
            // The post defers setCurrentItem until the pager has processed the adapter set in
            // onViewCreated. For example, newInstance(1) opens on the passive tab.
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(args.position)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drops any mediator left over from an earlier view before a new one is created.
        tabMediator?.detach()

        // Swiping is disabled, so the page changes only when a tab is selected through the
        // mediator.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = PagerAdapter()

        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> configureTab(tab, position) }.also {
            it.attach()
        }
        binding.viewPager.registerOnPageChangeCallback(pageCallback)

        viewModel.ivrVisibility().observe(viewLifecycleOwner) {
            updateIvrVisibility(visible = it)
        }
        binding.ivrButton.setOnClickListener { onIvrClick(it) }
    }

    inner class PagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = 2

        /**
         * Only position 0 gets isTab = true. Position 1 gets false.
         */
        override fun createFragment(position: Int): Fragment {
            val isActive = position == 0
            return OrdersPageFragment.newInstance(isTab = isActive)
        }
    }

    companion object {

        /**
         * position picks the starting tab: 0 for active and 1 for passive.
         */
        fun newInstance(position: Int): OrdersPagerFragment {
            return OrdersPagerFragment().apply {
                arguments = OrdersTabArgs(position).toBundle()
            }
        }

        /**
         * Uses the same position-0 test as createFragment, so each tab label matches its page.
         */
        private fun configureTab(tab: TabLayout.Tab, position: Int) {
            tab.setText(
                when (position == 0) {
                    true -> R.string.ordertrack_activebutton
                    else -> R.string.ordertrack_passivebutton
                }
            )
        }
    }

    private fun updateIvrVisibility(
        visible: Boolean
    ) {
        // false uses GONE, so the IVR layout also gives up its space.
        binding.ivrLayout.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The analytics call runs before navigation.
     */
    private fun onIvrClick(view: View) {
        analyticsManager.trackIvrPage(AnalyticsIvrPage.Orders)
        findNavController().navigate(navDirectionsOf(R.id.ivrFragment))
    }
}
