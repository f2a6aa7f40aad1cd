/*
 * Dagger members injector that fills the gson, spHelper and viewModelFactory fields of an
 * AdditionalProductsFragment. Each injectMembers call asks the three providers for their current
 * values in a fixed order: Gson, then preferences, then the view-model factory. It hands each
 * value to the matching static setter, which other generated code can also call on its own.
 */
package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.checkout.AdditionalProductsFragment;

public final class AdditionalProductsMembersInjector implements MembersInjector<AdditionalProductsFragment> {
  /**
   * Providers are held instead of values so that each injection resolves its dependencies at the
   * time it runs.
   */
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<CountryAndLanguagePreferences> spHelperProvider;
  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdditionalProductsMembersInjector(javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<CountryAndLanguagePreferences> spHelperProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.spHelperProvider = spHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AdditionalProductsFragment instance) {
    injectGson(instance, gsonProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from another package, so the fragment's field must stay public for
   * this to compile.
   */
  public static void injectGson(AdditionalProductsFragment instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectSpHelper(AdditionalProductsFragment instance,
      CountryAndLanguagePreferences countryAndLanguagePreferences) {
    instance.spHelper = countryAndLanguagePreferences;
  }

  public static void injectViewModelFactory(AdditionalProductsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
