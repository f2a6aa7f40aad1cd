/*
 * Dagger factory for ShoppingCartViewModel. It holds six providers, one for each constructor
 * argument. get takes a value from each provider and passes them, in order, to newInstance. create
 * builds the factory from the same six providers, and newInstance lets code build the view model
 * directly without providers.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import android.content.res.Resources;

import com.rallemex.rallemex.ShoppingCartViewModel;
import com.seltavel.codex.apis.Api;
import javax.inject.Provider;

public final class ShoppingCartViewModelFactory implements Factory<ShoppingCartViewModel> {
    public final Provider<Api> apiProvider;
    public final Provider<CountryAndLanguagePreferences> countryAndLanguageProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<Context> contextProvider;
    /**
     * preferencesProvider supplies the AnalyticsHub argument, and analyticsProvider supplies the
     * SegmentEventTracker argument.
     */
    public final Provider<AnalyticsHub> preferencesProvider;
    public final Provider<SegmentEventTracker> analyticsProvider;

    public ShoppingCartViewModelFactory(Provider<Api> apiProvider, Provider<CountryAndLanguagePreferences> countryAndLanguageProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider, Provider<AnalyticsHub> preferencesProvider, Provider<SegmentEventTracker> analyticsProvider) {
        this.apiProvider = apiProvider;
        this.countryAndLanguageProvider = countryAndLanguageProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ShoppingCartViewModel get() {
        // Every call queries each provider again and builds a new view model. Whether the
        // dependencies are shared depends on how each provider is scoped.
        return newInstance(this.apiProvider.get(), this.countryAndLanguageProvider.get(), this.resourcesProvider.get(), this.contextProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get());
    }

    public static ShoppingCartViewModelFactory create(Provider<Api> apiProvider, Provider<CountryAndLanguagePreferences> countryAndLanguageProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider, Provider<AnalyticsHub> preferencesProvider, Provider<SegmentEventTracker> analyticsProvider) {
        return new ShoppingCartViewModelFactory(apiProvider, countryAndLanguageProvider, resourcesProvider, contextProvider, preferencesProvider, analyticsProvider);
    }

    /**
     * The arguments go to the constructor in the same order they are received, so swapping
     * parameters here changes which dependency lands where.
     */
    public static ShoppingCartViewModel newInstance(Api api, CountryAndLanguagePreferences countryAndLanguagePreferences, Resources resources, Context context, AnalyticsHub analyticsHub, SegmentEventTracker segmentEventTracker) {
        return new ShoppingCartViewModel(api, countryAndLanguagePreferences, resources, context, analyticsHub, segmentEventTracker);
    }
}
