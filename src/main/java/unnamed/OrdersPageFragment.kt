/*
 * Shows the order list in one RecyclerView that chains three adapters through a ConcatAdapter:
 * header rows fed by franchiseResults, order rows fed by orders, and a trailing load-more row that
 * calls loadOrders. OrderListViewModel drives the screen through LiveData, and uiState switches
 * between the top loader and the load-more row. Orders reload on every resume and after a wallet
 * refund reported by OrderActionViewModel.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dip
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.model.UIViewState
import com.rallemex.databinding.FragmentOrdersPageBinding
import com.seltavel.codex.models.order.OrdersAdapterModel
import com.rallemex.lolaflora.R

class OrdersPageFragment : BaseFragment(R.layout.fragment_orders_page) {

    private val ordersViewModel by viewModels<OrderListViewModel> { viewModelFactory }
    private val sharedViewModel by viewModels<OrderActionViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentOrdersPageBinding::bind, RecyclerDetacher)
    /**
     * Throws if the fragment has no arguments bundle, and newInstance always sets one. A bundle
     * without the key reads as false.
     */
    private val isTab by lazy { arguments?.getBoolean(ARG_TAB, false)!! }
    private val listAdapter by lazy { OrderHeaderAdapter() }
    private val productAdapter by lazy { OrdersAdapter(sharedViewModel) }
    private val headerAdapter by lazy { LoadMoreAdapter { ordersViewModel.loadOrders() } }
    /**
     * The adapter order is the display order: header rows, then orders, then the load-more row.
     * Isolated view types keep equal type ids from different adapters apart.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS).build(),
            listAdapter, productAdapter, headerAdapter)
    }
    private val spacingDecoration by lazy { SpacingItemDecoration(requireContext(), 8) }
    override fun screenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result listeners are registered only when this fragment is nested in a parent fragment.
        parentFragment?.let { sharedViewModel.registerResultListeners(it) }
        ordersViewModel.setFiltered(isTab)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first, so the list is fetched here rather than in
        // onCreate.
        ordersViewModel.loadOrders(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.observeWalletRefund(this) {
            ordersViewModel.loadOrders(relaod = true)
        }
        binding.listRv.attach(concatAdapter, layoutManager, listOf(spacingDecoration))

        ordersViewModel.orders.observe(viewLifecycleOwner, ::updateOrderList)
        ordersViewModel.franchiseResults.observe(viewLifecycleOwner, listAdapter::submitList)
        ordersViewModel.uiState.observe(viewLifecycleOwner, ::handleViewState)

        binding.orderListNoData.setOnClickListener(::onProductListClick)
    }

    /**
     * Lazy and held by the fragment, not the view, so every new view's RecyclerView gets this same
     * manager.
     */
    val layoutManager by lazy {
        linearLayoutManager()
    }

    private fun updateOrderList(list: List<OrdersAdapterModel>) {
        binding.orderListNoData.isVisible = list.isEmpty()
        productAdapter.submitList(list)
    }

    private fun handleViewState(state: UIViewState<*>) {
        // States other than Success and Loading leave the loader and the load-more row unchanged.
        when (state) {
            is UIViewState.Success<*> -> {
                // The success payload is read as a nullable Boolean that sets whether the
                // load-more row shows. A payload of another type throws ClassCastException.
                headerAdapter.setLoadMoreVisible(state.result as Boolean?)
                showLoader(isVisible = false)
            }
            UIViewState.Loading -> {
                showLoader(isVisible = true)
                headerAdapter.setLoadMoreVisible(false)
            }
            else -> {}
        }
    }

    private fun onProductListClick(view: View) {
        findNavController().navigateToRoute(DeepLinkDestination.PRODUCT_LIST.route)
    }

    private fun showLoader(isVisible: Boolean) {
        with(binding.orderListLoader) {
            // LOADER_HEIGHT is 30 dp, which dip() converts to pixels before the view expands.
            if (isVisible) ViewHeightAnimator.expandView(this, LOADER_HEIGHT.dip()) else ViewHeightAnimator.collapseView(this)
        }
    }

    companion object {
        fun newInstance(isTab: Boolean): OrdersPageFragment =
            OrdersPageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_TAB, isTab)
                }
            }

        private const val ARG_TAB = "TAB"
        private const val LOADER_HEIGHT = 30
    }

    /**
     * Passed to viewBinding with the bind function. Invoking it calls detach() on listRv.
     */
    private object RecyclerDetacher : (FragmentOrdersPageBinding) -> Unit {
        override operator fun invoke(binding: FragmentOrdersPageBinding) = binding.listRv.detach()
    }
}
