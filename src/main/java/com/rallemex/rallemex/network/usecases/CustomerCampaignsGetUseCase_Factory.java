/*
 * Dagger factory for CustomerCampaignsGetUseCase that combines a CSApi and an ApiHandler, taken
 * from its providers, into a fresh use case whenever get runs.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerCampaignsGetUseCase_Factory implements Factory<CustomerCampaignsGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CustomerCampaignsGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerCampaignsGetUseCase get() {
    // The dependencies are resolved at call time, and no instance is kept, so each call returns a
    // new use case.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerCampaignsGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CustomerCampaignsGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without providers.
   */
  public static CustomerCampaignsGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerCampaignsGetUseCase(csApi, apiHandler);
  }
}
