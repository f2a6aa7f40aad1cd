/*
 * Shows a category browser with a list of main categories and a three-column grid of
 * subcategories, both filled from CategoriesViewModel LiveData once the view exists. Tapping a
 * main category updates the view model's selection and level and sends analytics. Tapping a
 * subcategory does the same and then deep-links to the product list. The adapters and layout
 * managers are lazy, so they are created on first use in onViewCreated and reused after that.
 * Reselecting the navigation item scrolls the grid to the top, or opens search if the grid is
 * already there.
 */
package com.rallemex.rallemex.ui.categories

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.databinding.FragmentCategoriesBinding
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dividerDecoration
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.ui.CoreV1ToV2Fragment
import com.google.android.material.navigation.NavigationBarView
import unnamed.CategoriesViewModel
import unnamed.CategoryListAdapter
import unnamed.MenuAction
import unnamed.navigateToDeepLink
import unnamed.plainDestination
import unnamed.viewBinding
import com.rallemex.lolaflora.R

class CategoriesFragment : CoreV1ToV2Fragment(R.layout.fragment_categories),
    NavigationBarView.OnItemReselectedListener {
    // Adapters are detached from both lists when the view is destroyed.
    private val binding by viewBinding(FragmentCategoriesBinding::bind) {
        it.categoriesRv.detach()
        it.subCategoriesRv.detach()
    }

    override fun screenName(): String = "Category List"
    private val viewModel: CategoriesViewModel by viewModels { viewModelFactory }
    val layoutManager: LinearLayoutManager by lazy { linearLayoutManager() }
    private val gridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The view type is read from whatever adapter the grid holds at call time. If
                    // there is no adapter, the comparison is false and the item spans the full row
                    // of 3.
                    return if (binding.subCategoriesRv.adapter?.getItemViewType(position) == 3) {
                        // Items of view type 3 take a single span, so three fit in a row.
                        1
                    } else {
                        3
                    }
                }

            }
        }
    }
    private val categoriesAdapter by lazy {
        // Receives the tapped category and its 0-based position, which is passed on 1-based:
        // position 0 becomes selectedIndex 1. Any fling in the subcategory grid is halted before
        // its content is changed.
        CategoryListAdapter { subCategory, position ->
            binding.subCategoriesRv.stopScroll()
            viewModel.updateMainSelectedCategory(subCategory)
            viewModel.changeCategoryLevel(
                currentCategoryLevel = CategoriesViewModel.CategoryLevel.MainLevel,
                category = subCategory,
                selectedIndex = position + 1
            )
            viewModel.sendNavigationAnalytics()
        }
    }
    private val subCategoriesAdapter by lazy {
        // The first callback handles a subcategory tap and the second scrolls the grid to a
        // requested position. The selected index is again the adapter position plus one.
        CategoryAdapter({ parent, subCategoryEvent ->
            viewModel.changeCategoryLevel(
                currentCategoryLevel = subCategoryEvent.CategoryLevel,
                category = parent,
                selectedIndex = subCategoryEvent.adapterPosition + 1,
                breadcrumb = "all products"
            )
            viewModel.sendNavigationAnalytics()
            // The route is the PRODUCT_LIST action value, a slash, then the parent's link.
            findNavController().navigateToDeepLink("${MenuAction.PRODUCT_LIST.value}/${parent.link}")

        }, { position ->
            // Scrolls so that the target item snaps to the top of the list.
            val smoothScroller = object : LinearSmoothScroller(requireContext()) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START;
                }
            }
            smoothScroller.targetPosition = position

            // Runs on the grid's own layout manager, so the snap applies to the subcategory list.
            gridLayoutManager.startSmoothScroll(smoothScroller)
        })
    }
    private val dividerDecoration: DividerItemDecoration by lazy {
        dividerDecoration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu below would not be invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_dummy, menu)
        // The search entry is a custom action view, so it needs its own click listener rather than
        // menu item selection.
        menu.findItem(R.id.action_search_dummy).actionView.setOnClickListener {
            openSearch()
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {

        // Position 0 fully visible means the grid is already at its top. In that case reselecting
        // opens search; from any other position it animates back to item 0.
        if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            findNavController()
                .navigate(R.id.searchFragment.plainDestination())
        } else binding.subCategoriesRv.smoothScrollToPosition(0)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        removeToolbarIcon()
        binding.apply {
            categoriesRv.attach(categoriesAdapter, layoutManager)
            subCategoriesRv.apply {
                // Zero durations make add, change and remove updates appear at once instead of
                // animating.
                itemAnimator?.apply {
                    addDuration = 0L
                    changeDuration = 0L
                    removeDuration = 0L
                }
            }
            subCategoriesRv.attach(
                subCategoriesAdapter,
                gridLayoutManager,
                decorators = listOf(dividerDecoration)
            )
            viewModel.mainCategories.observe(viewLifecycleOwner) {
                // Each main-category emission is passed to the adapter through addItem.
                categoriesAdapter.addItem(it)
            }
            viewModel.subCategories.observe(viewLifecycleOwner) {
                // Once the new subcategories are submitted, the grid jumps to the first item
                // without animation.
                subCategoriesAdapter.submitCategories(it) {
                    scrollSubCategoriesToTop()
                }
            }
            viewModel.subCategoriesTitle.observe(viewLifecycleOwner) {
                onTitleChanged(it)
            }

        }
    }

    private fun openSearch() {
        findNavController()
            .navigate(R.id.searchFragment.plainDestination())
    }

    private fun onTitleChanged(it: String?) {
        // A null title sets the view's text to null.
        binding.title.text = it
    }


    private fun scrollSubCategoriesToTop() {

        gridLayoutManager.scrollToPosition(0)

    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
