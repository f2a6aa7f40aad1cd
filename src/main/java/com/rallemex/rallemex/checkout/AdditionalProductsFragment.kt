/*
 * Shows the extra products a customer can add during checkout, as a grid or list built by
 * CheckoutSummaryAdapter, and moves on toward card message, payment or invoice. Items come either
 * from a group model passed under "add_additional" (deep-copied through Gson) or from
 * viewModel.fetchAdditionalProducts(). They flow through updateAdapterItems into the adapter,
 * always ending with an OrderSummaryBottom row. filteredModel snapshots the products with a
 * positive quantity, and onBackPressed writes it into the cart detail. A nested instance that
 * saves sets refreshNeeded, so onDetach posts a sticky RefreshProductEvent that the resumed
 * instance below consumes in onRefresh to refetch.
 */
package com.rallemex.rallemex.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.rallemex.rallemex.checkout.event.RefreshProductEvent
import com.rallemex.rallemex.checkout.model.OrderSummaryBottom
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AdditionalProductsModel
import com.seltavel.codex.models.PopUpModal
import com.seltavel.codex.models.SegmentCheckoutStep
import com.seltavel.core.CoreFragment
import com.seltavel.util.alert
import com.google.gson.Gson
import kotlinx.android.synthetic.main.additional_products_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdditionalProductsViewModel
import unnamed.CheckoutSummaryAdapter
import unnamed.CheckoutTracker
import unnamed.CoreFragmentActivity
import unnamed.CountryAndLanguagePreferences
import unnamed.FeatureToggles
import unnamed.GlobalDirections
import unnamed.OrderStepHelper
import unnamed.PaymentTypeProvider
import unnamed.CheckoutSteps
import unnamed.withArgs

class AdditionalProductsFragment : CoreFragment(), CoreFragmentActivity.BackPressHandler {
    /**
     * Must be assigned before the no-argument onViewCreated runs, because viewModel() reads it and
     * reading an unassigned lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var spHelper: CountryAndLanguagePreferences

    /**
     * Used only for the JSON round trip that deep-copies the argument model.
     */
    lateinit var gson: Gson
    private var adapter: CheckoutSummaryAdapter? = null
    private lateinit var viewModel: AdditionalProductsViewModel
    /**
     * Working model that adapter actions edit and the go-on button posts; it stays null when
     * several groups were fetched, so the button then skips posting.
     */
    private var additionalProductsModel: AdditionalProductsModel? = null
    // set after products were saved, so the previous screen reloads when this one goes away
    private var refreshNeeded = false
    /**
     * True when the fetched list holds exactly one group; success then goes forward instead of
     * back, and that group becomes the working model.
     */
    private var singleProduct = false
    /**
     * Snapshot holding only products with quantity above zero, built once and rebuilt after a
     * successful save.
     */
    private var filteredModel: AdditionalProductsModel? = null
    override fun layout(): Int {
        return R.layout.additional_products_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CheckoutTracker.onStepShown(SegmentCheckoutStep.AdditionalProducts)
    }

    override fun onViewCreated() {
        // The view model and adapter must exist before the observers and updateAdapterItems below
        // use them.
        viewModel = viewModel(AdditionalProductsViewModel::class, viewModelFactory)
        initAdapter()
        updateStepView()
        // A model is present only when opened through createWithModel from a group action.
        arguments?.getParcelable<AdditionalProductsModel>("add_additional")
            ?.let { model ->
                // deep copy so that edits here don't touch the passed model
                additionalProductsModel = gson.run {
                    val json = toJson(model)
                    fromJson(json, AdditionalProductsModel::class.java)
                }
            }

        observe(viewModel.successLive) { success ->
            if (success != null) {
                // Rebuild the snapshot so it reflects what was just saved.
                updateFilteredModel(true)
                if (singleProduct) {
                    goToPayment()
                } else {
                    refreshNeeded = true
                    pressBack()
                }
            }
        }
        observe(viewModel.additionalProductsLive) {
            if (!it.isNullOrEmpty()) {
                // Set before updateAdapterItems, whose branch on singleProduct depends on it.
                singleProduct = it.size == 1
                updateAdapterItems(it)
            } else {
                // With no products the list still shows the order summary row.
                val items = arrayListOf<Any>()
                items.add(OrderSummaryBottom())
                adapter?.setItems(items)
            }
        }

        observe(viewModel.priceLive) {
            adapter?.notifyDataSetChanged()
        }
        // getting existing changes if any
        val list = additionalProductsModel?.let {
            ArrayList<AdditionalProductsModel>().also {
                it.add(additionalProductsModel!!)
            }
        }
        list?.let {
            // isSingleItem forces flat rows, so the passed group's products are listed
            // individually.
            updateAdapterItems(it, true)
        } ?: viewModel.fetchAdditionalProducts()
        checkout_btn_goon.setOnClickListener {
            onGoOnClicked(it)
        }
    }

    private fun onGoOnClicked(view: View) {
        when {
            additionalProductsModel == null -> {
                goToPayment()
            }
            else -> viewModel.postAdditionalProducts(additionalProductsModel!!)
        }
    }

    private fun updateAdapterItems(
        list: List<AdditionalProductsModel>,
        isSingleItem: Boolean = false
    ) {
        arrayListOf<Any>()
            .apply {
                // Flat mode lists the first group's products as separate rows; otherwise each
                // group becomes one row, e.g. two groups in a multi-item cart give two group rows
                // plus the summary row.
                if (!OrderStepHelper.hasMultipleCartItems() || list.isEmpty() || isSingleItem) {
                    if (singleProduct) {
                        additionalProductsModel = list[0]
                    }
                    addAll(list[0].additionalProducts)
                } else {
                    addAll(list)
                }
            }.apply {
                // The summary row is always last; the snapshot is kept if one already exists.
                add(OrderSummaryBottom())
                adapter?.setItems(this)
                updateFilteredModel()
            }
    }

    private fun updateStepView() {
        // The step indicator is made visible only when a card message page exists, marking the
        // order step as current.
        if (OrderStepHelper.hasCardMessagePage()) {
            step_view.run {
                visibility = View.VISIBLE
                setSteps(
                    CheckoutSteps.stepTitles(requireContext()),
                    CheckoutSteps.indexOf(CheckoutSteps.Step.ORDER)
                )
            }
        }
    }

    private fun goToPayment() {
        CheckoutTracker.track(SegmentCheckoutStep.AdditionalProducts)
        // The first matching branch wins: card message step, then logged-in users with valid
        // invoice info go straight to billing payment, otherwise the invoice screen.
        if (OrderStepHelper.hasCardMessageStep()) {
            putFragmentToBackStack(
                CardMessageFragment.newInstance(), null, null
            )
        } else if (spHelper.isLoggedIn() && OrderStepHelper.isInvoiceInfoValid()) {
            val defaultPaymentItem = PaymentTypeProvider.INSTANCE.createDefaultItem(requireContext())
            // Sticky, so the billing payment screen created next still receives it when it registers.
            EventBus.getDefault().postSticky(InvoiceToPaymentEvent(defaultPaymentItem, OrderStepHelper.cartDetail))
            putFragmentToBackStack(
                OtherPaymentFragment.Companion.newInstanceWithBilling(), null, null
            )
        } else {
            putFragmentToBackStack(
                InvoiceFragment.newInstance(), null, null
            )
        }
    }

    private fun updateFilteredModel(refresh: Boolean = false) {
        // Example: quantities 2, 0 and 1 give a snapshot with two products, each copied so later
        // edits to the working model leave it unchanged.
        if (filteredModel == null || refresh) {
            filteredModel = additionalProductsModel?.copy(
                additionalProducts = additionalProductsModel?.additionalProducts.orEmpty()
                    .filter { it.quantity > 0 }.map { it.copy() }.toMutableList())
        }
    }

    override fun onBackPressed(): Boolean {
        // Passes the snapshot, which is null if there is no working model, to the cart detail on
        // leaving.
        OrderStepHelper.cartDetail.updatedAdditionalProducts(filteredModel)
        return false
    }

    fun initAdapter() {
        // in grouped mode products share a three-column grid, other rows take the full width
        val groupItem = FeatureToggles.instance().isEnabled("additional_product_multiple")
        adapter = CheckoutSummaryAdapter(groupItem) {
            handleAction(it)
        }
        val layoutManager = when {
            groupItem -> GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when (adapter?.getItemViewType(position) ?: -1) {
                            CheckoutSummaryAdapter.ViewType.PRODUCT.ordinal -> 1
                            else -> 3
                        }
                }
            }
            else -> {
                LinearLayoutManager(context)
            }
        }
        adp_rv.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = this@AdditionalProductsFragment.adapter
        }
    }

    private fun handleAction(event: CheckoutSummaryAdapter.ClickEvent) {
        when (event.type) {
            // Both group actions open a nested instance of this screen for the tapped group.
            CheckoutSummaryAdapter.ClickAction.GROUP_ADD,
            CheckoutSummaryAdapter.ClickAction.GROUP_DETAIL_PAGE -> {
                (event.model as? AdditionalProductsModel)?.run {
                    putFragmentToBackStack(
                        Factory.createWithModel(this), null, null
                    )
                }
            }
            CheckoutSummaryAdapter.ClickAction.NOTIFY_ADAPTER -> {
                // Pushes the full working model, zero quantities included, into the cart detail
                // right away.
                OrderStepHelper.cartDetail.updatedAdditionalProducts(additionalProductsModel)
                adapter?.notifyDataSetChanged()
            }
            CheckoutSummaryAdapter.ClickAction.CANCEL_DISCOUNT -> {
                viewModel.cancelDiscount()
            }
            CheckoutSummaryAdapter.ClickAction.DISCOUNT -> {
                OrderStepHelper.cartDetail?.options?.run {
                    // Only a true hasCampaign opens the discount screen; false or null shows the
                    // campaign warning.
                    when (hasCampaign) {
                        true -> {
                            putFragmentToBackStack(
                                DiscountFragment.create(), null, null
                            )
                        }
                        else -> {
                            this@AdditionalProductsFragment.alert(
                                msgId = R.string.has_campaign_error, titleId = R.string.warning_info
                            ) { positiveButton(R.string.warning_okay) {} }.show()
                        }
                    }
                }
            }
            CheckoutSummaryAdapter.ClickAction.MESSAGE -> {
                (event.message)?.run {
                    // The event text becomes the alert message, under the warning title.
                    alert(this, getString(R.string.warning_info)) {
                        positiveButton(R.string.warning_okay) {}
                    }.show()
                }
            }
            CheckoutSummaryAdapter.ClickAction.SHOW_MODAL -> {
                // Models other than PopUpModal are ignored.
                when (val pop = event.model) {
                    is PopUpModal -> {
                        val action = GlobalDirections.popUpModal(pop)
                        NavHostFragment.findNavController(this).navigate(action)
                    }
                }
            }
        }
    }

    override fun onDetach() {
        if (refreshNeeded) {
            // Sticky so that the instance below, which registers again in onResume, still receives
            // it after this one is gone.
            EventBus.getDefault().postSticky(RefreshProductEvent())
        }
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefresh(state: RefreshProductEvent) {
        // Removing the sticky event keeps it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(state)
        viewModel.fetchAdditionalProducts()
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws when the same subscriber registers twice, so register only if not
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A resumed screen starts without a pending refresh request of its own.
        refreshNeeded = false
        adapter?.notifyDataSetChanged()
    }

    override fun screenName(): String? {
        // Only the top-level instance reports a screen name; nested instances created with a model
        // return null.
        return when (arguments?.getParcelable<AdditionalProductsModel>("add_additional")) {
            null -> "Additional Product"
            else -> null
        }
    }

    companion object Factory {
        fun create(): AdditionalProductsFragment {
            return AdditionalProductsFragment()
        }

        /**
         * The model travels as a fragment argument under "add_additional", which onViewCreated and
         * screenName read back.
         */
        fun createWithModel(model: AdditionalProductsModel): AdditionalProductsFragment {
            return AdditionalProductsFragment().withArgs("add_additional" to model)
        }
    }
}
