/*
 * Dagger factory that builds an OrderRefundViewModel from an Api and an AnalyticsManager, each
 * taken from its Provider at the moment get is called.
 */
package unnamed;

import dagger.internal.Factory;
import com.seltavel.codex.apis.Api;
import javax.inject.Provider;

public final class ApiRepositoryProvider implements Factory<OrderRefundViewModel> {
  public final Provider<Api> apiProvider;

  public final Provider<AnalyticsManager> sessionProvider;

  public ApiRepositoryProvider(Provider<Api> apiProvider,
      Provider<AnalyticsManager> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OrderRefundViewModel get() {
    // Each call asks both providers again and constructs a fresh view model, so nothing is cached
    // here; newInstance also builds one directly from instances without providers.
    return newInstance(apiProvider.get(), sessionProvider.get());
  }

  public static ApiRepositoryProvider create(Provider<Api> apiProvider,
      Provider<AnalyticsManager> sessionProvider) {
    return new ApiRepositoryProvider(apiProvider, sessionProvider);
  }

  public static OrderRefundViewModel newInstance(Api api, AnalyticsManager session) {
    return new OrderRefundViewModel(api, session);
  }
}
