/*
 * Supplies CustomerCampaignsCountGetUseCase objects to Dagger. The factory holds a CSApi provider
 * and an ApiHandler provider. Each get() reads both and passes the values to newInstance, which
 * calls the constructor, so no use case is shared between calls.
 */
package com.rallemex.rallemex.network.usecases.account;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerCampaignsCountGetUseCase_Factory implements Factory<CustomerCampaignsCountGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CustomerCampaignsCountGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerCampaignsCountGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerCampaignsCountGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CustomerCampaignsCountGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * This is static, so code that already holds a CSApi and an ApiHandler can build the use case
   * without providers; get() also goes through here.
   */
  public static CustomerCampaignsCountGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerCampaignsCountGetUseCase(csApi, apiHandler);
  }
}
