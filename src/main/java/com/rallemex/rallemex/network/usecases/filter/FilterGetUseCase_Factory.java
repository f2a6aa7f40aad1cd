package com.rallemex.rallemex.network.usecases.filter;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

public final class FilterGetUseCase_Factory implements i42<FilterGetUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public FilterGetUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  /**
   * Each call reads both held objects again and builds a new FilterGetUseCase. Nothing is cached
   * here, so a caller that wants one shared instance must keep it itself.
   */
  @Override
  public FilterGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static FilterGetUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new FilterGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static FilterGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new FilterGetUseCase(csApi, apiHandler);
  }
}
