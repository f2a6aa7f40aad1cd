package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.favorite.FavoriteFragment;

/**
 * Each static method writes one dependency straight into a FavoriteFragment field.
 */
public final class FavoriteFragmentInjector implements MembersInjector<FavoriteFragment> {
    public static void injectAnalytics(FavoriteFragment favoriteFragment, AnalyticsHub analyticsHub) {
        favoriteFragment.analyticsHub = analyticsHub;
    }

    /**
     * Despite the method name, this sets sharedPreferencesHelper.
     */
    public static void injectPresenter(FavoriteFragment favoriteFragment, CountryAndLanguagePreferences sharedPreferencesHelper) {
        favoriteFragment.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectViewModelFactory(FavoriteFragment favoriteFragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        favoriteFragment.viewModelFactory = factory;
    }
}
