/*
 * Dagger factory that builds a SeoToDeepLinkUseCase from a CSApi and an ApiHandler drawn from the
 * stored providers whenever get is called.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeoToDeepLinkUseCase_Factory implements Factory<SeoToDeepLinkUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public SeoToDeepLinkUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public SeoToDeepLinkUseCase get() {
    // Both providers are queried on every call, so a separate SeoToDeepLinkUseCase comes back each
    // time.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static SeoToDeepLinkUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new SeoToDeepLinkUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case straight from the given CSApi and ApiHandler, with no provider step.
   */
  public static SeoToDeepLinkUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new SeoToDeepLinkUseCase(csApi, apiHandler);
  }
}
