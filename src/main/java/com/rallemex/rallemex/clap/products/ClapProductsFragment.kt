/*
 * Shows a scrolling list of products for the link passed in the fragment arguments. The list is
 * fed by ClapProductsViewModel and drawn by ClapProductsAdapter in a RecyclerView. onViewCreated
 * wires up the list, hands the link to the view model and sends each emitted item list to the
 * adapter. Scrolling near the end calls viewModel.reload() through the endless scroll listener.
 * Picking a sort type in the adapter first resets that listener and then passes the sort type to
 * the view model.
 */
package com.rallemex.rallemex.clap.products

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.core.CoreFragment
import javax.inject.Inject
import unnamed.ClapProductsAdapter
import unnamed.ClapProductsViewModel
import com.rallemex.corev2.util.NewEndlessScrollListener
import unnamed.FragmentArgumentsUtils

class ClapProductsFragment : CoreFragment() {

    companion object {
        fun newInstance(link: String?): ClapProductsFragment {
            return FragmentArgumentsUtils.withArguments(ClapProductsFragment(), "link" to link)
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The first access also creates layoutManager, which calls requireContext(), so this must only
     * be touched once the fragment is attached; the page number is ignored and the view model's
     * reload decides what to fetch.
     */
    private val scrollListener: NewEndlessScrollListener by lazy {
        object : NewEndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                viewModel.reload()
            }
        }
    }

    private val viewModel: ClapProductsViewModel by lazy {
        viewModel(ClapProductsViewModel::class, viewModelFactory)
    }

    private val adapter: ClapProductsAdapter by lazy {
        ClapProductsAdapter({ link -> route(link) }) {
            // The listener is reset before the sort change reaches the view model, so its scroll
            // state does not carry over from the previous ordering.
            scrollListener.reset()
            viewModel.setSortType(it)
        }
    }

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private val link: String by lazy {
        // A missing bundle, a missing key or a stored null all end up as an empty string.
        arguments?.getString("link", "").orEmpty()
    }

    override fun layout(): Int = R.layout.fragment_clap_products

    override fun screenName(): String? = null

    override fun isClapScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated() {
        sendScreenEvent("Product List", true, "Clap", "Category")

        requireView().findViewById<RecyclerView>(R.id.productsRv).apply {
            layoutManager = this@ClapProductsFragment.layoutManager
            adapter = this@ClapProductsFragment.adapter
            addOnScrollListener(scrollListener)
            // With every duration set to 0, list changes from submitList appear at once instead of
            // animating.
            itemAnimator?.apply {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
            }
        }

        viewModel.setLink(link)

        observe(viewModel.items) {
            // A null emission is treated as an empty list, which clears the screen.
            adapter.submitList(it ?: emptyList())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
