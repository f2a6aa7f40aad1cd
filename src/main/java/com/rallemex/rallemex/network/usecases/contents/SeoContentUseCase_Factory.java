/*
 * Creates SeoContentUseCase objects for Dagger by resolving a CSApi and an ApiHandler from stored
 * providers. get() pulls both values and passes them through newInstance to the use case
 * constructor. create() returns a factory around the providers without resolving them.
 */
package com.rallemex.rallemex.network.usecases.contents;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeoContentUseCase_Factory implements Factory<SeoContentUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public SeoContentUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public SeoContentUseCase get() {
    // Each call builds a separate use case, and nothing is cached.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static SeoContentUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new SeoContentUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static SeoContentUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new SeoContentUseCase(csApi, apiHandler);
  }
}
