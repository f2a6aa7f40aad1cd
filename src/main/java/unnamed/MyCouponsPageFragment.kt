/*
 * Shows one section's coupons in a list: the section comes from the fragment arguments, its
 * coupons are requested in onCreate, and the view model's coupon, contract and empty-state streams
 * drive the screen once the view exists. A coupon list and an empty state replace each other: a
 * list hides both empty views and the collect button, while an empty state shows one view and sets
 * the button. Adapter clicks either request a coupon's terms, which come back through the contract
 * stream and open as a bottom sheet, or navigate to the event's link.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.utility.observeLegalPermissionDelegate
import com.rallemex.rallemex.coupon.CouponsTermsOfUseSheet
import com.rallemex.corev2.di.module.CoreViewModelFactory
import com.seltavel.codex.models.CouponModel
import com.seltavel.codex.models.CouponsContractModel
import com.seltavel.codex.models.CouponsSections
import com.seltavel.core.CoreFragment
import com.rallemex.lolaflora.R
import javax.inject.Inject

class MyCouponsPageFragment : CoreFragment() {

    val binding by viewBinding(FragmentMyCouponsItemBinding::bind)

    companion object

    @Inject
    lateinit var viewModelFactory: CoreViewModelFactory

    private val viewModel: MyCouponsViewModel by lazy { viewModel(MyCouponsViewModel::class, viewModelFactory) }

    private val sections by lazy {
        // Read lazily, first in onCreate; a missing or null "Position" argument throws here, since
        // !! gives no fallback.
        requireArguments().getParcelable<CouponsSections>("Position")!!
    }

    /**
     * True for every section other than Active; the adapter receives it once, when it is first
     * built.
     */
    private val isNotActive get() = sections != CouponsSections.Active

    private val adapter: CouponsAdapter by lazy {
        // Built once per fragment, and the same instance is set on each new view's RecyclerView in
        // onViewCreated.
        CouponsAdapter(isNotActive, ::onHandleAdapterClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, not onViewCreated, so recreating the view does not reload;
        // results reach the view through the observers registered there.
        viewModel.loadCouponBySection(sections)
    }

    override fun onViewCreated() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.coupons_mycoupon))
        binding.recyclerView.adapter = adapter

        viewModel.coupons.observe(viewLifecycleOwner, ::showCoupons)
        viewModel.contract.observe(viewLifecycleOwner, ::showTermsOfUse)
        viewModel.emptyStateLive.observe(viewLifecycleOwner, ::updateEmptyState)

        binding.btnCollectCoupon.setOnClickListener(::onCollectCouponClicked)
        // Reload coupon images whenever the legal permission state changes
        // The delegate reports only actual changes of the permission state.
        observeLegalPermissionDelegate {
            adapter.updateImagesByLegalPermission()
        }
    }

    private fun showTermsOfUse(model: CouponsContractModel) {
        // A null contract list still opens the sheet, with an empty array.
        val contracts = model.contract ?: emptyList()
        BottomSheetPresenter.show(this, CouponsTermsOfUseSheet.FACTORY.create(contracts.toTypedArray()))
    }

    private fun updateEmptyState(emptyStateUI: CouponsEmptyState) {
        when (emptyStateUI) {
            is CouponsEmptyState.CenterEmptyState -> {
                binding.centerEmptyView.root.visibility = View.VISIBLE
                binding.centerEmptyView.text.text = emptyStateUI.message
            }

            is CouponsEmptyState.TopEmptyState -> {
                binding.topEmptyView.root.visibility = View.VISIBLE
                binding.topEmptyView.message.text = emptyStateUI.message
            }
        }
        // Only the chosen empty view is made visible here; showCoupons is what hides both views
        // again.
        binding.btnCollectCoupon.isVisible = emptyStateUI.showCollectButton
    }

    private fun showCoupons(couponsList: List<CouponModel>) {
        binding.centerEmptyView.root.isVisible = false
        binding.topEmptyView.root.isVisible = false
        binding.btnCollectCoupon.isVisible = false
        adapter.submitList(couponsList)
    }

    private fun onHandleAdapterClick(event: CouponsAdapter.CouponEvent) {
        when (event) {
            is CouponsAdapter.CouponEvent.InformationClickEvent -> viewModel.loadCouponContract(event.couponId)
            is CouponsAdapter.CouponEvent.NavigateEvent -> findNavController().navigateToRoute(event.link)
            is CouponsAdapter.CouponEvent.CollectEvent -> Unit
        }
    }

    private fun onCollectCouponClicked(view: View) {
        // With no host activity, the safe call makes this click do nothing.
        coreFragmentActivity?.openRedirectUrl(DeepLinkDestination.MY_COUPONS.url)
    }

    override fun screenName(): String? = null

    override fun layout(): Int? = R.layout.fragment_my_coupons_item
}
