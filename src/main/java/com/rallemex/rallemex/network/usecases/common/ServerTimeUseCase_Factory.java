package com.rallemex.rallemex.network.usecases.common;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

/**
 * Produces a new ServerTimeUseCase per get(). The providers stay unresolved until then.
 */
public final class ServerTimeUseCase_Factory implements i42<ServerTimeUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public ServerTimeUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ServerTimeUseCase get() {
    // Dependencies are pulled on each call, so provider failures surface here rather than at
    // construction.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ServerTimeUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new ServerTimeUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static ServerTimeUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ServerTimeUseCase(csApi, apiHandler);
  }
}
