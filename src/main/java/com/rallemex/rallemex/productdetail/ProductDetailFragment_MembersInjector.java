/*
 * Dagger members injector that fills the seven dependencies of ProductDetailFragment once the
 * fragment exists. Each injectMembers call asks every provider for a value, so whether the
 * fragment gets a shared or a fresh object depends on each provider's binding. Three values are
 * handed to helpers shared with other fragment types, and the other four are written by this
 * class's static inject methods straight into the fragment's non-private fields.
 */
package com.rallemex.rallemex.productdetail;

import androidx.lifecycle.ViewModelProvider;

import com.seltavel.util.MultipleItemReselectedListener;
import com.google.gson.Gson;

import dagger.MembersInjector;
import unnamed.AnalyticsManager;
import unnamed.CouponsCollectManagement;
import unnamed.ReselectedListenerInjector;
import unnamed.PreferenceHelper;
import javax.inject.Provider;
import unnamed.QueueExecutor;
import unnamed.ViewModelFragmentInjector;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
    /**
     * One provider per injected dependency; none is read until injectMembers runs.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<QueueExecutor> couponQueueExecutorProvider;
    private final Provider<CouponsCollectManagement> couponsCollectManagementProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider;
    private final Provider<PreferenceHelper> spHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * This parameter order, not the field declaration order, is the order create and every caller
     * must follow.
     */
    public ProductDetailFragment_MembersInjector(
            Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Gson> gsonProvider,
            Provider<PreferenceHelper> spHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<CouponsCollectManagement> couponsCollectManagementProvider,
            Provider<QueueExecutor> couponQueueExecutorProvider) {
        this.mMultipleItemReselectedListenerProvider = mMultipleItemReselectedListenerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.spHelperProvider = spHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.couponsCollectManagementProvider = couponsCollectManagementProvider;
        this.couponQueueExecutorProvider = couponQueueExecutorProvider;
    }

    @Override
    public void injectMembers(ProductDetailFragment instance) {
        // The first three values go through ReselectedListenerInjector and ViewModelFragmentInjector. The
        // remaining four are written straight to the fragment's fields below.
        ReselectedListenerInjector.injectMultipleItemReselectedListener(
                instance,
                mMultipleItemReselectedListenerProvider.get()
        );
        // Values are fetched and set one at a time in this order with no null checks, so a
        // provider that returns null leaves that field null, and one that throws leaves the later
        // fields unset.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ViewModelFragmentInjector.injectGson(instance, gsonProvider.get());
        injectSpHelper(instance, spHelperProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectCouponsCollectManagement(instance, couponsCollectManagementProvider.get());
        injectCouponQueueExecutor(instance, couponQueueExecutorProvider.get());
    }

    /**
     * Static entry point that passes its seven providers through unchanged, in the constructor's
     * positional order.
     */
    public static MembersInjector<ProductDetailFragment> create(
            Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Gson> gsonProvider,
            Provider<PreferenceHelper> spHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<CouponsCollectManagement> couponsCollectManagementProvider,
            Provider<QueueExecutor> couponQueueExecutorProvider) {
        return new ProductDetailFragment_MembersInjector(
                mMultipleItemReselectedListenerProvider,
                viewModelFactoryProvider,
                gsonProvider,
                spHelperProvider,
                analyticsManagerProvider,
                couponsCollectManagementProvider,
                couponQueueExecutorProvider
        );
    }

    /**
     * Each of these four static setters assigns one fragment field directly and can be called on
     * its own without a provider; a null argument is stored as is.
     */
    public static void injectAnalyticsManager(
            ProductDetailFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectCouponQueueExecutor(
            ProductDetailFragment instance,
            QueueExecutor couponQueueExecutor) {
        instance.couponQueueExecutor = couponQueueExecutor;
    }

    public static void injectCouponsCollectManagement(
            ProductDetailFragment instance,
            CouponsCollectManagement couponsCollectManagement) {
        instance.couponsCollectManagement = couponsCollectManagement;
    }

    public static void injectSpHelper(ProductDetailFragment instance, PreferenceHelper spHelper) {
        instance.spHelper = spHelper;
    }
}
