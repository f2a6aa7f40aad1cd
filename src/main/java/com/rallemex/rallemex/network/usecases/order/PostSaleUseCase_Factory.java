/*
 * Produces PostSaleUseCase objects for Dagger from a CSApi provider and an ApiHandler provider
 * held as final fields. Creating the factory through create touches neither provider; they are
 * read only in get().
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostSaleUseCase_Factory implements Factory<PostSaleUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public PostSaleUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public PostSaleUseCase get() {
    // Both dependencies are fetched on each call and passed to newInstance in constructor order.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static PostSaleUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new PostSaleUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link PostSaleUseCase#PostSaleUseCase(CSApi, ApiHandler)}. */
  public static PostSaleUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    // Direct constructor call that works without providers, for example when both objects are
    // already in hand.
    return new PostSaleUseCase(csApi, apiHandler);
  }
}
