/*
 * A fragment that shows the wallet balance, gift balance and a paged list of wallet transactions,
 * and navigates to order detail or refund screens. On view creation it gets the view model through
 * the factory and wires the recycler view. It then either shows the amounts already loaded or
 * starts a load, and subscribes to transactions and orders with the view lifecycle owner. The
 * layout manager, scroll listener, divider and adapter are created lazily, once per fragment
 * instance. The binding's teardown callback detaches them from the recycler view, so they can be
 * attached again to a later view. The view model and the factory must be set before their getters
 * run, or the getters throw.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.order.OrderDetailFragment;
import com.rallemex.rallemex.wallet.refund.WalletRefundFragment;
import com.seltavel.codex.models.WalletTransactionsResponse;
import com.seltavel.codex.models.order.OrderTrackingResultViewModel;
import com.seltavel.codex.models.order.OrdersModel;
import com.seltavel.codex.models.order.QuickRegisterViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletSummaryFragment extends BaseSheetFragment {

    /**
     * Property metadata that getBinding hands to the binding delegate, with index 0 as the binding
     * property.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(WalletSummaryFragment.class, "binding",
                    "getBinding()Lcom/rallemex/databinding/SheetWalletSummaryBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onViewCreated, and getViewModel throws if it is read before then.
     */
    public WalletSummaryViewModel viewModel;

    /**
     * Binds through FragmentBindingAdapter and runs RecyclerCleaner when the binding is released.
     */
    public final ViewBindingProperty binding;

    /**
     * These lazy holders outlive any single view, so the same instances are reused when the view
     * is recreated.
     */
    public final Lazy layoutManager;

    public final Lazy scrollListener;

    public final Lazy summaryDecoration;

    public final Lazy adapter;
    public Map<Integer, View> viewCache;

    /**
     * Nothing in this class assigns it, so it must be set before onViewCreated, because
     * getViewModelFactory throws while it is null.
     */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactoryInstance;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the no-argument constructor, with no arguments bundle.
         */
        public final WalletSummaryFragment newInstance() {
            return new WalletSummaryFragment();
        }
    }


    public WalletSummaryFragment() {
        super(com.rallemex.lolaflora.R.layout.sheet_wallet_summary);
        this.viewCache = new LinkedHashMap<>();
        // The cleanup callback runs on the binding when the view goes away, and detaches the
        // lazily created list parts.
        this.binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBindingAdapter(), new RecyclerCleaner());
        this.layoutManager = LazyKt.lazy(new LayoutManagerFactory());
        this.scrollListener = LazyKt.lazy(new ScrollListenerFactory());
        this.summaryDecoration = LazyKt.lazy(new DecorationFactory());
        this.adapter = LazyKt.lazy(new AdapterFactory());
    }

    /**
     * Handles each transactions update by refreshing both amounts and appending the response's
     * items to the adapter.
     */
    public static final void onTransactionsLoaded(WalletSummaryFragment $this, WalletTransactionsResponse data) {
        $this.bindAmounts(data.getBalance(), data.getGiftBalance());
        $this.getAdapter().addItems(data.getItems());
    }

    public static final void onOrdersLoaded(WalletSummaryFragment $this, OrdersModel it) {
        // A null model or an empty tracking list does nothing, and the sheet stays open.
        List<OrderTrackingResultViewModel> results = it != null ? it.getOrderProductTrackingResult() : null;
        if (results != null && !results.isEmpty()) {
            BaseActivity coreFragmentActivity = $this.getCoreFragmentActivity();
            if (coreFragmentActivity != null) {
                // Only the first tracking result is opened in the detail screen.
                OrderTrackingResultViewModel orderTrackingResultViewModel = it.getOrderProductTrackingResult().get(0);
                QuickRegisterViewModel quickRegister = it.getQuickRegister();
                String customerToken = it.getCustomerToken();
                // A missing token or email becomes an empty string before it is passed to
                // OrderDetailFragment.
                if (customerToken == null) {
                    customerToken = "";
                }
                String email = it.getEmail();
                if (email == null) {
                    email = "";
                }
                FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(coreFragmentActivity,
                        OrderDetailFragment.Companion.createInstance(orderTrackingResultViewModel,
                                quickRegister, customerToken, email, false, it.getCustomerVerify()),
                        null, null, 6, null);
            }
            // The sheet is dismissed whenever tracking results exist, even when no activity was
            // available to navigate.
            $this.dismissAllowingStateLoss();
        }
    }

    /**
     * Opens the refund screen when an activity is available, and dismisses the sheet in either
     * case.
     */
    public static final void onRefundClicked(WalletSummaryFragment $this, View it) {
        BaseActivity coreFragmentActivity = $this.getCoreFragmentActivity();
        if (coreFragmentActivity != null) {
            FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(coreFragmentActivity, WalletRefundFragment.Factory.create(), null, null, 6, null);
        }
        $this.dismissAllowingStateLoss();
    }

    /**
     * The scroll listener is built from the same lazy layout manager that is attached here, so its
     * paging follows the manager this list uses.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.addItemDecoration(getSummaryDecoration());
        recyclerView.setAdapter(getAdapter());
        recyclerView.addOnScrollListener(getScrollListener());
    }

    /**
     * Both amounts use the wallet_amount_text resource, filled with the value as formatted by
     * formatNumber.
     */
    public final void bindAmounts(double balance, double giftBalance) {
        SheetWalletSummaryBinding summaryBinding = getBinding();
        summaryBinding.summary.balanceText.setText(getString(com.rallemex.lolaflora.R.string.wallet_amount_text, PriceFormattingKt.formatNumber(balance)));
        summaryBinding.summary.giftBalanceText.setText(getString(com.rallemex.lolaflora.R.string.wallet_amount_text, PriceFormattingKt.formatNumber(giftBalance)));
    }

    public final void setViewModel(WalletSummaryViewModel walletSummaryViewModel) {
        this.viewModel = walletSummaryViewModel;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is fetched through the factory on each view creation, and
        // getViewModelFactory throws if the factory was never set.
        setViewModel((WalletSummaryViewModel) viewModel(Reflection.getOrCreateKotlinClass(WalletSummaryViewModel.class), getViewModelFactory()));
        setupRecyclerView();
        // If transactions are already held, only the amounts are shown here. Otherwise a load is
        // started, and the transactions observer fills in amounts and items.
        WalletTransactionsResponse value = getViewModel().getTransactions().getValue();
        if (value != null) {
            bindAmounts(value.getBalance(), value.getGiftBalance());
        } else {
            getViewModel().loadWalletTransactions();
        }
        // All three handlers go through this fragment's static helpers, and the observers use the
        // view lifecycle owner, which matches the lifetime of the binding they write to.
        getViewModel().getTransactions().observe(getViewLifecycleOwner(), response -> onTransactionsLoaded(this, response));
        getViewModel().getOrders().observe(getViewLifecycleOwner(), orders -> onOrdersLoaded(this, orders));
        getBinding().refundButton.setOnClickListener(clicked -> onRefundClicked(this, clicked));
    }

    public final SheetWalletSummaryBinding getBinding() {
        return (SheetWalletSummaryBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final DividerItemDecoration getSummaryDecoration() {
        return (DividerItemDecoration) this.summaryDecoration.getValue();
    }

    public final WalletTransactionsAdapter getAdapter() {
        return (WalletTransactionsAdapter) this.adapter.getValue();
    }

    public final LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) this.layoutManager.getValue();
    }

    public final EndlessScrollListener getScrollListener() {
        return (EndlessScrollListener) this.scrollListener.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming vm until setViewModel has run, so the
     * return of null is never reached.
     */
    public final WalletSummaryViewModel getViewModel() {
        WalletSummaryViewModel walletSummaryViewModel = this.viewModel;
        if (walletSummaryViewModel != null) {
            return walletSummaryViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        return null;
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.viewModelFactoryInstance;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * The view cache is cleared after the base class tears down the view.
     */
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public String screenName() {
        return "Wallet Overview";
    }

    // Detaches the list from the binding when the view is torn down.
    private final class RecyclerCleaner extends Lambda implements Function1 {
        public RecyclerCleaner() {
            super(1);
        }

        /**
         * Removes scroll listeners, the layout manager, the divider and the adapter from the dying
         * view, so these lazy instances can be attached to the next view.
         */
        public final void invoke(SheetWalletSummaryBinding it) {
            RecyclerView recyclerView = it.recyclerView;
            WalletSummaryFragment walletSummaryFragment = WalletSummaryFragment.this;
            recyclerView.clearOnScrollListeners();
            recyclerView.setLayoutManager(null);
            // getSummaryDecoration returns the same lazy instance that setupRecyclerView added, so
            // this removes exactly that divider.
            recyclerView.removeItemDecoration(walletSummaryFragment.getSummaryDecoration());
            recyclerView.setAdapter(null);
        }

        @Override
        public Object invoke(Object o) {
            invoke((SheetWalletSummaryBinding) o);
            return Unit.INSTANCE;
        }
    }

    private final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        public LayoutManagerFactory() {
            super(0);
        }

        @Override
        public final LinearLayoutManager invoke() {
            // Orientation 1 is vertical, and layout is not reversed. requireContext throws if the
            // fragment is not attached.
            return new LinearLayoutManager(WalletSummaryFragment.this.requireContext(), 1, false);
        }
    }

    private final class ScrollListenerFactory extends Lambda<EndlessScrollListener> implements Function0<EndlessScrollListener> {
        public ScrollListenerFactory() {
            super(0);
        }

        @Override
        public final EndlessScrollListener invoke() {
            WalletSummaryFragment walletSummaryFragment = WalletSummaryFragment.this;
            // Going through getLayoutManager creates the layout manager if needed, so the listener
            // and the list share one instance.
            return new EndlessScrollListener(walletSummaryFragment, walletSummaryFragment.getLayoutManager());
        }
    }

    private final class DecorationFactory extends Lambda<DividerItemDecoration> implements Function0<DividerItemDecoration> {
        public DecorationFactory() {
            super(0);
        }

        @Override
        public final DividerItemDecoration invoke() {
            // A vertical divider drawn between transaction rows.
            DividerItemDecoration walletSummaryDecoration = new DividerItemDecoration(WalletSummaryFragment.this.getContext(), DividerItemDecoration.VERTICAL);
            return walletSummaryDecoration;
        }
    }

    private final class AdapterFactory extends Lambda<WalletTransactionsAdapter> implements Function0<WalletTransactionsAdapter> {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public final WalletTransactionsAdapter invoke() {
            // Row selections go through SelectionListenerAdapter to trackOrder on the view model.
            // This fragment reacts to order data in onOrdersLoaded.
            WalletTransactionsAdapter summaryAdapter = new WalletTransactionsAdapter(new SelectionListenerAdapter(WalletSummaryFragment.this));
            return summaryAdapter;
        }
    }
}
