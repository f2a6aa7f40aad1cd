/*
 * Dagger members injector that fills three fields of a FavoriteFragment: an AnalyticsHub, a
 * PreferenceHelper and a ViewModelProvider.Factory. injectMembers takes one value from each
 * provider and assigns it through a static helper, and other code can call those helpers one at a
 * time.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.rallemex.rallemex.favorite.FavoriteFragment;

public final class FavoriteFragmentInjector implements MembersInjector<FavoriteFragment> {
    private final Provider<AnalyticsHub> analyticsProvider;
    private final Provider<PreferenceHelper> preferencesProvider;
    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

    public FavoriteFragmentInjector(Provider<AnalyticsHub> analyticsProvider, Provider<PreferenceHelper> preferencesProvider,
            Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Each call resolves every provider again, so whether the fragment gets shared or new objects
     * depends on the providers' scoping, not on this class.
     */
    @Override
    public void injectMembers(FavoriteFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
        injectPresenter(instance, preferencesProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so the fragment must keep analyticsHub non-private.
     */
    public static void injectAnalytics(FavoriteFragment favoriteFragment, AnalyticsHub analyticsHub) {
        favoriteFragment.analyticsHub = analyticsHub;
    }

    /**
     * Despite the method name, this sets spHelper.
     */
    public static void injectPresenter(FavoriteFragment favoriteFragment, PreferenceHelper sharedPreferencesHelper) {
        favoriteFragment.spHelper = sharedPreferencesHelper;
    }

    public static void injectViewModelFactory(FavoriteFragment favoriteFragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        favoriteFragment.viewModelFactory = factory;
    }
}
