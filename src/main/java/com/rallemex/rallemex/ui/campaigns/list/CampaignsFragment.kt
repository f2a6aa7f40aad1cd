/*
 * Shows the promotions from CampaignsListViewModel as a list, or a no-data view when there are
 * none. onViewCreated wires the RecyclerView through initUI first. It then observes the promotions
 * with the view lifecycle and hands each emitted list to showPromotions. Tapping a promotion opens
 * its detail screen, and tapping the no-data view switches to the home tab.
 */
package com.rallemex.rallemex.ui.campaigns.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.network.model.Promotion
import unnamed.GlobalDirections
import unnamed.CampaignsListViewModel
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.fragmentViewBinding
import com.rallemex.corev2.extension.linearLayoutManager
import unnamed.navigateToTab
import unnamed.PromotionAdapter
import com.rallemex.corev2.ui.BaseFragment
import com.rallemex.corev2.widget.SpaceDecoration
import com.rallemex.databinding.FragmentCampaignsBinding
import com.rallemex.lolaflora.R

internal class CampaignsFragment : BaseFragment(R.layout.fragment_campaigns) {

    /**
     * The second lambda runs when the binding is torn down and detaches the RecyclerView, undoing
     * the attach done in initUI.
     */
    private val binding by fragmentViewBinding({ fragment -> FragmentCampaignsBinding.bind(fragment.requireView()) }) {
        it.campaignsRv.detach()
    }
    private val viewModel by viewModels<CampaignsListViewModel> { viewModelFactory }
    /**
     * Being lazy, one adapter serves the whole fragment instance and is attached again each time
     * onViewCreated runs initUI.
     */
    private val campaignListAdapter by lazy { PromotionAdapter(::onHandleCampaignClickEvent) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        viewModel.getPromotions().observe(viewLifecycleOwner) {
            showPromotions(it)
        }
    }

    private fun initUI() {
        setToolbarTitle(R.string.campaigns_pagename)
        binding.campaignNoData.setOnClickListener { findNavController().navigateToTab("0/home") }
        binding.campaignsRv.attach(campaignListAdapter, layoutManager, listOf(decorator))
    }

    private fun showPromotions(list: List<Promotion>) {
        with(binding) {
            campaignNoData.isVisible = list.isEmpty()
            campaignsRv.isVisible = list.isEmpty().not()
        }
        // An empty list is never submitted, so the hidden RecyclerView keeps its previous items
        // until a later non-empty list replaces them.
        if (list.isNotEmpty())
            campaignListAdapter.submitList(list)
    }

    private fun onHandleCampaignClickEvent(promotion: Promotion) {
        findNavController().navigate(
            GlobalDirections.factory.promotionDetail(
                promotion.name,
                promotion.description,
                promotion.link
            )
        )
    }

    /**
     * Lazy so that context is first read inside initUI, after the fragment is attached, not during
     * construction.
     */
    private val decorator by lazy {
        SpaceDecoration(context, 10)
    }

    private val layoutManager: LinearLayoutManager by lazy { linearLayoutManager() }

    override fun screenName() = "Campaigns List"

    companion object {
        fun newInstance(): CampaignsFragment = CampaignsFragment()
    }
}
