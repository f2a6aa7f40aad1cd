/*
 * Builds CampaignsGetUseCase objects for Dagger by taking a CSApi and an ApiHandler from the two
 * stored providers and passing them to the constructor. create wraps the providers once. After
 * that, get yields a new use case on each call, while newInstance serves callers that already hold
 * both dependencies.
 */
package com.rallemex.rallemex.network.usecases.campaigns;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignsGetUseCase_Factory implements Factory<CampaignsGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CampaignsGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CampaignsGetUseCase get() {
    // Each call asks both providers again and builds a fresh object, because this factory caches
    // nothing.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CampaignsGetUseCase_Factory create(
      Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider) {
    return new CampaignsGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CampaignsGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CampaignsGetUseCase(csApi, apiHandler);
  }
}
