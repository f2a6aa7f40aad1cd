/*
 * Shows a two-tab collection screen in a ViewPager2 to a logged-in user, and otherwise a no-data
 * view whose click opens the login route. onViewCreated reads the login state from
 * PreferenceHelper to switch the options menu, tabs, pager and empty view. The pager adapter
 * builds one CollectionTabItemFragment per position, and TabLayoutMediator labels each tab through
 * getTabTitle. Reselecting the bottom navigation item is passed on to the resumed child fragment.
 */
package com.rallemex.rallemex.ui.collection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import androidx.appcompat.widget.TooltipCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.databinding.FragmentCollectionBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DeepLinkDestination
import unnamed.GlobalDirections
import unnamed.PreferenceHelper
import unnamed.navigateToRoute
import unnamed.viewBinding

class CollectionFragment : BaseFragment(R.layout.fragment_collection),
    NavigationBarView.OnItemReselectedListener {

    /**
     * Gives viewBinding a lambda that detaches the pager's adapter from the bound view.
     */
    val binding by viewBinding(FragmentCollectionBinding::bind) { it.viewPager.adapter = null }

    @Inject lateinit var spHelper: PreferenceHelper

    override fun screenName(): String? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add_collection, menu)
        // The handler checks the item id again, so only the create action opens the sheet, with
        // two nulls, true and the CollectionHome page.
        menu.findItem(R.id.action_create_collection)
            .clickWithDebounce {
                if (it.itemId == R.id.action_create_collection)
                    findNavController().navigate(
                        GlobalDirections.collectionCreateOrUpdateSheet(
                            null, null, true,
                            WishlistCollectionEventPage.CollectionHome
                        )
                    )
            }
    }

    // Forwards the reselection to the child fragment that is currently resumed
    override fun onNavigationItemReselected(item: MenuItem) {
        // With both pages kept alive, FragmentStateAdapter lets only the current page reach
        // RESUMED. Nothing happens if no child is resumed or it lacks the listener.
        childFragmentManager.fragments.firstOrNull { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
            ?.let { (it as? NavigationBarView.OnItemReselectedListener)?.onNavigationItemReselected(item) }
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The create-collection menu appears only for a logged-in user.
        setHasOptionsMenu(spHelper.isLoggedIn())
        binding.apply {
            tblCollectionTab.isVisible = spHelper.isLoggedIn()
            viewPager.isVisible = spHelper.isLoggedIn()
            viewPager.adapter = CollectionPagerAdapter(this@CollectionFragment)
            // With two pages, a limit of 2 keeps both tab fragments alive while switching.
            viewPager.offscreenPageLimit = 2
            (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            TabLayoutMediator(tblCollectionTab, viewPager,) { tab, position ->
                tab.text = getTabTitle(position)
                // Clears the tooltip TabLayout would show on long-press.
                TooltipCompat.setTooltipText(tab.view, null)
            }.attach()

            noDataView.apply {
                // Exactly the opposite of the tabs' and pager's visibility, so one of them is
                // always shown.
                isVisible = !spHelper.isLoggedIn()
                setBody(getString(R.string.favorite_text_nodata_logout))
                setButtonText(getString(R.string.login))
                setOnClickListener { findNavController().navigateToRoute(DeepLinkDestination.LOGIN.route) }
            }
        }
    }

    inner class CollectionPagerAdapter(f: Fragment) :
        FragmentStateAdapter(f) {
        /**
         * Must agree with getTabTitle, which names positions 0 and 1 only.
         */
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            // Each page gets its position, the same index that picks its tab title.
            return CollectionTabItemFragment.newInstance(position)
        }
    }

    /**
     * For example, position 1 gives the my_follows string, and any other position outside 0 and 1
     * gives an empty title.
     */
    fun getTabTitle(position: Int): CharSequence = when (position) {
        0 -> getString(R.string.my_created)
        1 -> getString(R.string.my_follows)
        else -> ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
