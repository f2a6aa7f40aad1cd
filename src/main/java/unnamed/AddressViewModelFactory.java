/*
 * Builds an AddressFormViewModel on demand for Dagger injection from twelve stored Provider
 * fields, captured once at construction. Each get() call asks every provider for a value, passes
 * eleven of them in constructor order to newInstance, then sets the Moshi builder on the finished
 * instance through CSViewModel_MembersInjector before returning it. The Moshi builder is a member
 * dependency rather than a constructor argument, so it is set only after the view model exists.
 * create is a static route to the constructor, and newInstance builds the view model from plain
 * values without any member injection.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.squareup.moshi.Moshi;
import android.content.res.Resources;

import com.rallemex.rallemex.network.usecases.AddressDeleteUseCase;
import com.rallemex.rallemex.network.usecases.AddressPostUseCase;
import com.rallemex.rallemex.network.usecases.AddressPutUseCase;
import com.rallemex.rallemex.network.usecases.CitiesByStateGetUseCase;
import com.rallemex.rallemex.network.usecases.CitiesGetUseCase;
import com.rallemex.rallemex.network.usecases.CountriesGetUseCase;
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase;
import com.rallemex.rallemex.network.usecases.SendingReasonsGetUseCase;
import com.rallemex.rallemex.network.usecases.StatesGetUseCase;
import com.rallemex.corev2.ui.CSViewModel_MembersInjector;

public final class AddressViewModelFactory implements Factory<AddressFormViewModel> {
  public final Provider<CountryAndLanguagePreferences> spHelperProvider;

  public final Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public final Provider<CountriesGetUseCase> countriesGetUseCaseProvider;

  public final Provider<CitiesGetUseCase> citiesGetUseCaseProvider;

  public final Provider<StatesGetUseCase> statesGetUseCaseProvider;

  public final Provider<CitiesByStateGetUseCase> citiesByStateGetUseCaseProvider;

  public final Provider<SendingReasonsGetUseCase> sendingReasonsGetUseCaseProvider;

  public final Provider<AddressPutUseCase> addressPutUseCaseProvider;

  public final Provider<AddressPostUseCase> addressPostUseCaseProvider;

  public final Provider<AddressDeleteUseCase> addressDeleteUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Unlike the other eleven providers, this one never reaches the view model constructor; get()
   * uses it only for the member injection that follows construction.
   */
  public final Provider<Moshi.Builder> moshiProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public AddressViewModelFactory(Provider<CountryAndLanguagePreferences> spHelperProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider,
      Provider<CountriesGetUseCase> countriesGetUseCaseProvider,
      Provider<CitiesGetUseCase> citiesGetUseCaseProvider,
      Provider<StatesGetUseCase> statesGetUseCaseProvider,
      Provider<CitiesByStateGetUseCase> citiesByStateGetUseCaseProvider,
      Provider<SendingReasonsGetUseCase> sendingReasonsGetUseCaseProvider,
      Provider<AddressPutUseCase> addressPutUseCaseProvider,
      Provider<AddressPostUseCase> addressPostUseCaseProvider,
      Provider<AddressDeleteUseCase> addressDeleteUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<Moshi.Builder> moshiProvider) {
    this.spHelperProvider = spHelperProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
    this.countriesGetUseCaseProvider = countriesGetUseCaseProvider;
    this.citiesGetUseCaseProvider = citiesGetUseCaseProvider;
    this.statesGetUseCaseProvider = statesGetUseCaseProvider;
    this.citiesByStateGetUseCaseProvider = citiesByStateGetUseCaseProvider;
    this.sendingReasonsGetUseCaseProvider = sendingReasonsGetUseCaseProvider;
    this.addressPutUseCaseProvider = addressPutUseCaseProvider;
    this.addressPostUseCaseProvider = addressPostUseCaseProvider;
    this.addressDeleteUseCaseProvider = addressDeleteUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AddressFormViewModel get() {
    // Each provider is queried on every get() call, so whether two view models share a dependency
    // depends on how each provider is scoped, not on this class.
    AddressFormViewModel instance = newInstance(spHelperProvider.get(), generalSettingsUseCaseProvider.get(), countriesGetUseCaseProvider.get(), citiesGetUseCaseProvider.get(), statesGetUseCaseProvider.get(), citiesByStateGetUseCaseProvider.get(), sendingReasonsGetUseCaseProvider.get(), addressPutUseCaseProvider.get(), addressPostUseCaseProvider.get(), addressDeleteUseCaseProvider.get(), resourcesProvider.get());
    // Runs after construction, so the view model constructor cannot rely on the Moshi builder
    // being set; removing this line leaves it unset.
    CSViewModel_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same twelve providers in the
   * same order.
   */
  public static AddressViewModelFactory create(
      Provider<CountryAndLanguagePreferences> spHelperProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider,
      Provider<CountriesGetUseCase> countriesGetUseCaseProvider,
      Provider<CitiesGetUseCase> citiesGetUseCaseProvider,
      Provider<StatesGetUseCase> statesGetUseCaseProvider,
      Provider<CitiesByStateGetUseCase> citiesByStateGetUseCaseProvider,
      Provider<SendingReasonsGetUseCase> sendingReasonsGetUseCaseProvider,
      Provider<AddressPutUseCase> addressPutUseCaseProvider,
      Provider<AddressPostUseCase> addressPostUseCaseProvider,
      Provider<AddressDeleteUseCase> addressDeleteUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<Moshi.Builder> moshiProvider) {
    return new AddressViewModelFactory(spHelperProvider, generalSettingsUseCaseProvider, countriesGetUseCaseProvider, citiesGetUseCaseProvider, statesGetUseCaseProvider, citiesByStateGetUseCaseProvider, sendingReasonsGetUseCaseProvider, addressPutUseCaseProvider, addressPostUseCaseProvider, addressDeleteUseCaseProvider, resourcesProvider, moshiProvider);
  }

  /**
   * Callers who build the view model through this method alone skip the Moshi injection that get()
   * performs, so they must set it themselves if it is needed.
   */
  public static AddressFormViewModel newInstance(CountryAndLanguagePreferences spHelper,
      GeneralSettingsUseCase generalSettingsUseCase, CountriesGetUseCase countriesGetUseCase,
      CitiesGetUseCase citiesGetUseCase, StatesGetUseCase statesGetUseCase,
      CitiesByStateGetUseCase citiesByStateGetUseCase,
      SendingReasonsGetUseCase sendingReasonsGetUseCase, AddressPutUseCase addressPutUseCase,
      AddressPostUseCase addressPostUseCase, AddressDeleteUseCase addressDeleteUseCase,
      Resources resources) {
    return new AddressFormViewModel(spHelper, generalSettingsUseCase, countriesGetUseCase, citiesGetUseCase, statesGetUseCase, citiesByStateGetUseCase, sendingReasonsGetUseCase, addressPutUseCase, addressPostUseCase, addressDeleteUseCase, resources);
  }
}
