/*
 * Dagger factory that produces Resources by calling AppModule.provideResources with the current
 * application and the country and language preferences. Each get() reads both providers and calls
 * the module again, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.app.Application;
import android.content.res.Resources;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<CountryAndLanguagePreferences> configProvider;

  public ResourcesFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<CountryAndLanguagePreferences> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  public static ResourcesFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<CountryAndLanguagePreferences> configProvider) {
    return new ResourcesFactory(module, applicationProvider, configProvider);
  }

  public static Resources provideResources(AppModule instance, Application application,
      CountryAndLanguagePreferences config) {
    // A null from the module fails immediately here instead of passing null Resources into the
    // graph.
    return Preconditions.checkNotNull(instance.provideResources(application, config));
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get(), configProvider.get());
  }
}
