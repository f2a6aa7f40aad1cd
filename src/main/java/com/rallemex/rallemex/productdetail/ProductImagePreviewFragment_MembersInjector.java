/*
 * Dagger members injector for ProductImagePreviewFragment: the constructor, or create, captures
 * four providers, and injectMembers takes one value from each and stores it in the fragment. The
 * reselected-listener value goes through ReselectedListenerInjector's static helper. The view
 * model factory, preference helper and analytics manager go through this class's own static
 * setters, which can also be called alone to set a single field.
 */
package com.rallemex.rallemex.productdetail;

import androidx.lifecycle.ViewModelProvider;

import com.seltavel.util.MultipleItemReselectedListener;

import unnamed.PreferenceHelper;
import unnamed.AnalyticsManager;
import javax.inject.Provider;
import unnamed.ReselectedListenerInjector;
import dagger.MembersInjector;

public final class ProductImagePreviewFragment_MembersInjector implements MembersInjector<ProductImagePreviewFragment> {
    private final Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<PreferenceHelper> spHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public ProductImagePreviewFragment_MembersInjector(Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PreferenceHelper> spHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.mMultipleItemReselectedListenerProvider = mMultipleItemReselectedListenerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.spHelperProvider = spHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Each provider's get() is called once per injection, so whether two fragments share an
     * instance depends on how that provider is scoped. Injection has to run before the fragment
     * reads any of these fields.
     */
    @Override
    public void injectMembers(ProductImagePreviewFragment instance) {
        ReselectedListenerInjector.injectMultipleItemReselectedListener(instance,mMultipleItemReselectedListenerProvider.get());
        injectViewModelFactory(instance,viewModelFactoryProvider.get());
        injectSpHelper(instance,spHelperProvider.get());
        injectAnalyticsManager(instance,analyticsManagerProvider.get());
    }

    public static MembersInjector<ProductImagePreviewFragment> create(Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PreferenceHelper> spHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new ProductImagePreviewFragment_MembersInjector(mMultipleItemReselectedListenerProvider, viewModelFactoryProvider, spHelperProvider, analyticsManagerProvider);
    }

    /**
     * The static setters assign the fragment's fields directly, so those fields must stay visible
     * to this package; making them private or renaming them breaks injection.
     */
    public static void injectAnalyticsManager(ProductImagePreviewFragment productImagePreviewFragment, AnalyticsManager analyticsManager) {
        productImagePreviewFragment.analyticsManager = analyticsManager;
    }

    public static void injectSpHelper(ProductImagePreviewFragment productImagePreviewFragment, PreferenceHelper preferenceHelper) {
        productImagePreviewFragment.spHelper = preferenceHelper;
    }

    public static void injectViewModelFactory(ProductImagePreviewFragment productImagePreviewFragment, ViewModelProvider.Factory factory) {
        productImagePreviewFragment.viewModelFactory = factory;
    }
}
