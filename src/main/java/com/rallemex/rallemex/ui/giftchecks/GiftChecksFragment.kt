/*
 * Shows the user's gift checks as a divided vertical list, with a no-data view in place of the
 * list when there are none. The list comes from the view model's giftChecks LiveData. Tapping an
 * item opens its detail screen. The adapter's second callback asks the view model to load a deep
 * link, and that result comes back through the deepLink LiveData to be opened.
 */
package com.rallemex.rallemex.ui.giftchecks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.rallemex.rallemex.network.model.SeoToDeepLinkModel
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.databinding.FragmentGiftChecksBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.GiftCheck
import unnamed.CampaignDeepLinkViewModel
import unnamed.GiftCheckAdapter
import unnamed.GlobalDirections
import unnamed.LinkOpener
import unnamed.ToolbarFragment
import unnamed.viewBinding

class GiftChecksFragment : ToolbarFragment(R.layout.fragment_gift_checks) {

    /**
     * The binding is built from the fragment's current view. On view destruction it detaches the
     * recycler, so the recycler is reattached on each new view in onViewCreated.
     */
    private val binding: FragmentGiftChecksBinding by viewBinding(
        viewBinder = { it: androidx.fragment.app.Fragment ->
            FragmentGiftChecksBinding.bind(it.requireView())
        }, onViewDestroyed = {
            it.giftChecksRv.detach()
        }
    )

    private val viewModel: CampaignDeepLinkViewModel by viewModels { viewModelFactory }

    val layoutManager by lazy { linearLayoutManager() }
    /**
     * The adapter is created lazily on first use in onViewCreated and then kept for the fragment's
     * lifetime. Its second callback goes to loadDeepLink, whose result arrives later through the
     * deepLink observer in openSeoLink.
     */
    private val adapter by lazy {
        GiftCheckAdapter(
            this::navigateGiftCheckDetail,
            viewModel::loadDeepLink
        )
    }

    companion object {
        fun newInstance() = GiftChecksFragment()
    }

    private fun navigateGiftCheckDetail(giftCheck: GiftCheck) {
        findNavController().navigate(
            GlobalDirections.GiftCheckDetail(giftCheck)
        )
    }

    /**
     * Null and empty lists are treated the same way. For an empty list, the no-data view shows and
     * submitList is skipped, so the adapter keeps whatever list it had before.
     */
    private fun showGiftChecks(items: List<GiftCheck>?) {
        when (items.isNullOrEmpty()) {
            true -> {
                binding.giftChecksNoData.visibility = View.VISIBLE
                binding.giftChecksRv.visibility = View.GONE
            }
            else -> {
                binding.giftChecksNoData.visibility = View.GONE
                binding.giftChecksRv.visibility = View.VISIBLE
                adapter.submitList(items)
            }
        }
    }


    override fun screenName(): String = "Gift Coupons List"

    /**
     * LinkOpener resolves the SEO model, and any app link it hands back goes to route.
     */
    private fun openSeoLink(deepLink: SeoToDeepLinkModel) {
        LinkOpener.INSTANCE.openSeoLink(
            requireContext(),
            deepLink
        ) { appLink -> route(appLink) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.other_payment_gift_text)

        binding.giftChecksRv.attach(
            adapter = adapter,
            layoutManager = layoutManager,
            decorators = listOf(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        )

        // The empty state gets a click listener that does nothing.
        binding.giftChecksNoData.setOnClickListener { }
        // Both observers are tied to viewLifecycleOwner, so updates that touch the binding only
        // arrive while a view exists. They are registered again for each recreated view.
        viewModel.run {
            giftChecks.observe(viewLifecycleOwner, ::showGiftChecks)
            deepLink.observe(viewLifecycleOwner, ::openSeoLink)
        }
    }

}
