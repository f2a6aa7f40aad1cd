/*
 * Supplies AniMapUseCase objects to Dagger. The factory keeps a CSApi provider and an ApiHandler
 * provider. Each get() asks both for a value and hands them to newInstance, which calls the
 * constructor, so a new use case comes back every time. The static create builds the factory from
 * the two providers.
 */
package com.rallemex.rallemex.network.usecases.ani;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AniMapUseCase_Factory implements Factory<AniMapUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public AniMapUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public AniMapUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static AniMapUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new AniMapUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static AniMapUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new AniMapUseCase(csApi, apiHandler);
  }
}
