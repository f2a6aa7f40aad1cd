package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import android.content.res.Resources;

import com.rallemex.rallemex.ShoppingCartViewModel;
import com.seltavel.codex.apis.Api;

/**
 * Builds ShoppingCartViewModel from six providers; every get() asks each provider again and
 * constructs a new view model.
 */
public final class ShoppingCartViewModelFactory implements Factory<ShoppingCartViewModel> {
    public final Provider2<Api> apiProvider;
    public final Provider2<CountryAndLanguagePreferences> countryAndLanguageProvider;
    public final Provider2<Resources> resourcesProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AnalyticsHub> preferencesProvider;
    public final Provider2<SegmentEventTracker> analyticsProvider;

    public ShoppingCartViewModelFactory(Provider2<Api> apiProvider, Provider2<CountryAndLanguagePreferences> countryAndLanguageProvider, Provider2<Resources> resourcesProvider, Provider2<Context> contextProvider, Provider2<AnalyticsHub> preferencesProvider, Provider2<SegmentEventTracker> analyticsProvider) {
        this.apiProvider = apiProvider;
        this.countryAndLanguageProvider = countryAndLanguageProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ShoppingCartViewModel get() {
        // Argument order must match newInstance; preferencesProvider supplies AnalyticsHub and
        // analyticsProvider supplies SegmentEventTracker.
        return newInstance(this.apiProvider.get(), this.countryAndLanguageProvider.get(), this.resourcesProvider.get(), this.contextProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get());
    }

    public static ShoppingCartViewModelFactory create(Provider2<Api> provider, Provider2<CountryAndLanguagePreferences> provider2, Provider2<Resources> provider3, Provider2<Context> provider4, Provider2<AnalyticsHub> provider5, Provider2<SegmentEventTracker> provider6) {
        return new ShoppingCartViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the view model directly from ready values, without going through any provider.
     */
    public static ShoppingCartViewModel newInstance(Api api, CountryAndLanguagePreferences countryAndLanguagePreferences, Resources resources, Context context, AnalyticsHub analyticsHub, SegmentEventTracker segmentEventTracker) {
        return new ShoppingCartViewModel(api, countryAndLanguagePreferences, resources, context, analyticsHub, segmentEventTracker);
    }
}
