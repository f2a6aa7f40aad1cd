/*
 * Produces ServerTimeUseCase objects by resolving a CSApi and an ApiHandler from providers and
 * passing them through newInstance to the use case constructor. create() builds the factory from
 * the same two providers.
 */
package com.rallemex.rallemex.network.usecases.common;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerTimeUseCase_Factory implements Factory<ServerTimeUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ServerTimeUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ServerTimeUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ServerTimeUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ServerTimeUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Lets a caller that already holds a CSApi and an ApiHandler build the use case without
   * providers. get() delegates here too.
   */
  public static ServerTimeUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ServerTimeUseCase(csApi, apiHandler);
  }
}
