/*
 * Dagger factory that creates a ResourcesUseCase by resolving a CSApi and an ApiHandler from its
 * two providers when get is called.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourcesUseCase_Factory implements Factory<ResourcesUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ResourcesUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ResourcesUseCase get() {
    // Each call asks both providers and builds a new ResourcesUseCase, with nothing cached here.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ResourcesUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ResourcesUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case directly from the supplied CSApi and ApiHandler, without providers.
   */
  public static ResourcesUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ResourcesUseCase(csApi, apiHandler);
  }
}
