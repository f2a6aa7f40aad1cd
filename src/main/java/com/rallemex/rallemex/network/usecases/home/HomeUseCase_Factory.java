package com.rallemex.rallemex.network.usecases.home;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

public final class HomeUseCase_Factory implements i42<HomeUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public HomeUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  /**
   * Every call produces a fresh HomeUseCase from the current values of both held objects. No
   * instance is reused between calls.
   */
  @Override
  public HomeUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static HomeUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new HomeUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Because it is static, a caller that already holds both values can skip the factory.
   */
  public static HomeUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new HomeUseCase(csApi, apiHandler);
  }
}
