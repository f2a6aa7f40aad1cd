/*
 * Dagger factory that builds a DeepLinkRouter by calling AppModule.provideConfigManager with an
 * EventBus and CountryAndLanguagePreferences. get pulls both dependencies from their providers and
 * passes them to provideInstance.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ProvidesFactory implements Factory<DeepLinkRouter> {
    public final AppModule module;
    public final Provider<EventBus> ruleProvider;
    public final Provider<CountryAndLanguagePreferences> preferencesProvider;

    public ProvidesFactory(AppModule module, Provider<EventBus> ruleProvider, Provider<CountryAndLanguagePreferences> preferencesProvider) {
        this.module = module;
        this.ruleProvider = ruleProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProvidesFactory create(AppModule module, Provider<EventBus> ruleProvider, Provider<CountryAndLanguagePreferences> preferencesProvider) {
        return new ProvidesFactory(module, ruleProvider, preferencesProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * a non-null router is the only possible result.
     */
    public static DeepLinkRouter provideInstance(AppModule module, EventBus ruleProvider, CountryAndLanguagePreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideConfigManager(ruleProvider, preferences));
    }

    @Override
    public DeepLinkRouter get() {
        return provideInstance(module, ruleProvider.get(), preferencesProvider.get());
    }
}
