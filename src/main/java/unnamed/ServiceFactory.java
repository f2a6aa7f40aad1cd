/*
 * Dagger Factory that creates a new OrderDetailViewModel on each get, reading an Api and
 * CountryAndLanguagePreferences from their providers per call.
 */
package unnamed;

import dagger.internal.Factory;
import com.seltavel.codex.apis.Api;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<OrderDetailViewModel> {
  public final Provider<Api> apiProvider;

  public final Provider<CountryAndLanguagePreferences> sessionProvider;

  public ServiceFactory(Provider<Api> apiProvider,
      Provider<CountryAndLanguagePreferences> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    return newInstance(apiProvider.get(), sessionProvider.get());
  }

  public static ServiceFactory create(Provider<Api> apiProvider,
      Provider<CountryAndLanguagePreferences> sessionProvider) {
    return new ServiceFactory(apiProvider, sessionProvider);
  }

  /**
   * This builds the view model directly from already resolved values, without providers.
   */
  public static OrderDetailViewModel newInstance(Api api, CountryAndLanguagePreferences session) {
    return new OrderDetailViewModel(api, session);
  }
}
