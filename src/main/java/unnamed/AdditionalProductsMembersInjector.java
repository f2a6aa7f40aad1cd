package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.checkout.AdditionalProductsFragment;

/**
 * Static setters writing dependencies straight into the fragment's fields. Each overwrites any
 * earlier value.
 */
public final class AdditionalProductsMembersInjector implements MembersInjector<AdditionalProductsFragment> {
  public static void injectGson(AdditionalProductsFragment instance, ApplicationDependency0 gson) {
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
