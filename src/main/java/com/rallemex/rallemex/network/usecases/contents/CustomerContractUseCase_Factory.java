package com.rallemex.rallemex.network.usecases.contents;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

/**
 * Holds two providers and returns a fresh CustomerContractUseCase from each get().
 */
public final class CustomerContractUseCase_Factory implements i42<CustomerContractUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public CustomerContractUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerContractUseCase get() {
    // Nothing is cached, so repeated calls construct separate use case objects from whatever the
    // providers return then.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerContractUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new CustomerContractUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CustomerContractUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerContractUseCase(csApi, apiHandler);
  }
}
