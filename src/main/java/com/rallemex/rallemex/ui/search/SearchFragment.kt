/*
 * Runs a search screen in which the toolbar SearchView sends queries to SearchViewModel. Two
 * LiveData streams come back from the view model: result rows fill a RecyclerView, and redirect
 * answers drive navigation. The RecyclerView is a ConcatAdapter of SearchAdapter followed by a
 * progress-bar adapter. Typing, submitting and resuming each reset both the pagination listener
 * and the view model state, so paging restarts with every new search. Scrolling near the end asks
 * the view model for more suggestions, and dragging the list clears the search field's focus.
 */
package com.rallemex.rallemex.ui.search

import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.utility.observeLegalPermissionDelegate
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.isNotNull
import com.rallemex.corev2.extension.linearDivider
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.util.NewEndlessScrollListener
import com.rallemex.corev2.widget.disableEmoji
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.SearchAdapterViewType
import com.seltavel.codex.models.SearchClick
import javax.inject.Inject
import unnamed.AnalyticsHub
import unnamed.CoreFragment
import unnamed.DeepLinkDirections
import androidx.navigation.NavDirections
import unnamed.ProductListFragmentArgs
import unnamed.ProgressbarAdapter
import unnamed.RecyclerViewBinding
import unnamed.SearchAdapter
import unnamed.SearchFragmentArgs
import unnamed.SearchViewModel
import unnamed.navigateWithTabSync
import unnamed.viewBinding

class SearchFragment : CoreFragment(R.layout.fragment_search), SearchView.OnQueryTextListener {

    @Inject
    lateinit var analyticsManager: AnalyticsHub

    private val viewModel: SearchViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory },
    )

    private val argsProvider by navArgs<SearchFragmentArgs>()

    /**
     * The trailing lambda receives the binding and detaches its recyclerView.
     */
    private val binding by viewBinding(RecyclerViewBinding::bind) { it.recyclerView.detach() }

    private val itemDecoration by lazy {
        linearDivider(insets = R.dimen.snackbar_icon_padding)
    }

    private val layoutManager by lazy {
        linearLayoutManager()
    }

    private val loader by lazy {
        ProgressbarAdapter()
    }

    /**
     * A click with a non-empty eventLabel is saved as a keyword first. Keyword clicks then go
     * through requestRedirect, and the answer returns through redirectLiveData to
     * handleNavigationResult. All other clicks navigate directly from their link.
     */
    private val adapter by lazy {
        SearchAdapter(
            onClick = { onClick ->
                if (onClick.eventLabel.isNotEmpty()) {
                    viewModel.saveKeyword(onClick.eventLabel)
                }

                if (onClick.isKeyword) {
                    viewModel.requestRedirect(onClick.link, true)
                } else {
                    handleSearchClick(onClick, onClick.listType)
                }
            },

            onClearHistory = {
                viewModel.clearSearchResults()
            }
        )
    }

    /**
     * With isolateViewTypes set to false, the search rows and the loader share one view-type
     * space, and no stable ids are used.
     */
    private val diffConfig by lazy {
        ConcatAdapter.Config.Builder().setIsolateViewTypes(false)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS).build()
    }

    /**
     * Search rows come first and the loader comes last, so the progress bar always sits below the
     * results.
     */
    private val searchAdapter by lazy {
        ConcatAdapter(diffConfig, adapter, loader)
    }

    private val scrollListener by lazy {
        PaginationScrollListener(this, layoutManager)
    }

    /**
     * Holds the fragment so it can reach the private viewModel and clearSearchFocus.
     */
    private class PaginationScrollListener(
        private val fragment: SearchFragment,
        layoutManager: LinearLayoutManager,
    ) : NewEndlessScrollListener(layoutManager) {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                fragment.clearSearchFocus()
            }
        }

        /**
         * The page number is ignored. Each call simply asks the view model for the next batch.
         */
        override fun onLoadMore(page: Int) {
            fragment.viewModel.refreshSuggestions()
        }
    }

    /**
     * Analytics events are sent before navigating. A link that DeepLinkDirections cannot resolve
     * makes the click do nothing beyond that tracking.
     */
    private fun handleSearchClick(click: SearchClick, listType: String?) {
        clearSearchFocus()

        trackSearch(click.eventLabel)

        trackSearchResult(click.eventLabel, click.listType)

        DeepLinkDirections.resolveUrl(click.link)?.let { navDest ->
            when (navDest.actionId) {
                R.id.productDetailFragment -> {
                    // The transition name is the second value of the shared-element pair, or ""
                    // when there is none. The extras passed to navigate carry the same pair, or
                    // are empty.
                    navDest.arguments.putString("transitionName", click.sharedElement?.second ?: "")

                    findNavController().navigate(navDest,
                        click.sharedElement?.let { FragmentNavigatorExtras(it) } ?: FragmentNavigatorExtras())
                }

                R.id.productListFragment -> {
                    navigateToProductList(
                        controller = findNavController(),
                        navDest = navDest,
                        eventLabel = if (click.eventLabel.isNotEmpty()) {
                            click.eventLabel
                        } else {
                            click.searchValue
                        },
                        listType = listType
                    )
                }

                else -> {
                    findNavController().navigate(navDest)
                }
            }
        }
    }

    /**
     * Each step is null-safe, so nothing happens if the activity, toolbar, menu item or action
     * view is missing.
     */
    private fun clearSearchFocus() {
        (coreFragmentActivity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_search)?.actionView as SearchView?)?.clearFocus()
    }

    private fun navigateToProductList(
        controller: NavController,
        navDest: NavDirections,
        eventLabel: String,
        listType: String?,
    ) {
        // Parses the arguments already in the bundle and overrides only title and listType. The
        // result is written back with putAll, so other keys from the deep link stay.
        navDest.arguments.putAll(ProductListFragmentArgs.fromBundle(navDest.arguments).copy(
            title = eventLabel,
            listType = listType,
        ).toBundle())

        controller.navigateWithTabSync(navDest, noAnimation = true)
    }

    private fun renderResults(results: List<SearchAdapterViewType>) {
        if (results.isNotNull()) {
            with(binding) {
                adapter.submitList(results)
                // Jumps to the top only when the previous page is 1. This covers a fresh search,
                // so later pages appended below do not move the list.
                if (viewModel.getPreviousPage() == 1) {
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * A null redirect is ignored. A null keyword becomes an empty title for the product list, and
     * any non-list destination is navigated to as resolved.
     */
    private fun handleNavigationResult(result: SearchViewModel.SearchRedirect?) {
        if (result != null) {
            clearSearchFocus()
            DeepLinkDirections.resolveUrl(result.redirectLink)?.let { destination ->
                if (destination.actionId == R.id.productListFragment) {
                    navigateToProductList(
                        controller = findNavController(),
                        navDest = destination,
                        eventLabel = result.keyword.orEmpty(),
                        listType = result.listType
                    )
                } else {
                    findNavController().navigate(destination)
                }
            }
        }
    }

    /**
     * Both counters are reset together so the listener's page tracking and the view model's state
     * describe the same search.
     */
    private fun resetSearch() {
        scrollListener.reset()
        viewModel.resetState()
    }

    private fun trackSearch(eventLabel: String) {
        if (eventLabel.isNotEmpty()) {
            analyticsManager.trackSearch(eventLabel)
        }
    }

    /**
     * Nothing is sent when the click carries no list type.
     */
    private fun trackSearchResult(eventLabel: String, searchResultType: String?) {
        searchResultType?.let {
            analyticsManager.trackListSearch(
                eventLabel,
                it,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would not be called and the SearchView would never be
        // set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView?

        searchView?.findViewById<EditText>(com.seltavel.ani.R.id.search_src_text)?.disableEmoji()

        searchView?.apply {
            setOnQueryTextListener(this@SearchFragment)

            // Clears paging before the query text is restored below.
            resetSearch()

            // A query passed as a navigation argument wins. Otherwise, the last typed or submitted
            // text kept in the view model is restored and then cleared, so it is restored only
            // once.
            if (!argsProvider.query.isNullOrEmpty()) {
                setQuery(argsProvider.query, false)
            } else {
                setQuery(viewModel.submittedText, false)
                viewModel.submittedText = null
            }

            // An unlimited max width lets the field span the toolbar, and iconified false shows it
            // expanded instead of as an icon.
            maxWidth = Int.MAX_VALUE
            isFocusableInTouchMode = true
            isIconified = false
            // Removes the magnifier icon inside the field.
            findViewById<ImageView>(com.seltavel.ani.R.id.search_mag_icon).setImageDrawable(null)
            findViewById<LinearLayout>(com.seltavel.ani.R.id.search_edit_frame)?.setBackgroundResource(
                R.drawable.bg_search_action
            )
            findViewById<SearchView.SearchAutoComplete>(com.seltavel.ani.R.id.search_src_text)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )

            requestFocus()
        }
    }

    /**
     * Every text change starts a new search from the first page. The text is kept in submittedText
     * so it can be restored when the menu is created again.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        resetSearch()
        viewModel.submitQuery(newText)
        viewModel.submittedText = newText
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        resetSearch()
        // Submitted text goes through requestRedirect with false, while keyword clicks pass true.
        viewModel.requestRedirect(query, false)
        viewModel.submittedText = query
        return true
    }

    override fun onResume() {
        super.onResume()
        resetSearch()
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens over
        // the results.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached here, so any load-more request arrives after the adapters and
        // layout manager are wired.
        binding.recyclerView.attach(
            adapter = searchAdapter,
            layoutManager = layoutManager,
            scrollListener = scrollListener,
            decorators = listOf(itemDecoration),
        )

        // Both observers are tied to the view lifecycle, so they stop with the view and are added
        // again if it is recreated.
        viewModel.getSearchResults().observe(viewLifecycleOwner, ::renderResults)

        viewModel.redirectLiveData.observe(viewLifecycleOwner, ::handleNavigationResult)

        // Reload the item images whenever the image permission state changes
        observeLegalPermissionDelegate {
            adapter.updateImagesByLegalPermission()
        }
    }

    /**
     * Hides the progress row at the end of the concatenated list.
     */
    fun hideLoader() {
        loader.hide()
    }

    /**
     * Shows the progress row below the results.
     */
    fun showLoader() {
        loader.submit(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun screenName() = "Search"

    companion object {
        /**
         * Creates the fragment with no arguments, so argsProvider.query is empty unless arguments
         * are set elsewhere.
         */
        fun newInstance() = SearchFragment()
    }

}
