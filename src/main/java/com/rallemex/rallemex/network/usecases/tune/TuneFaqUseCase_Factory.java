/*
 * Supplies TuneFaqUseCase instances through Dagger using two stored providers, CSApi and
 * ApiHandler. The providers are left untouched until get() runs. get() then resolves them and
 * forwards them to newInstance, which only invokes the constructor.
 */
package com.rallemex.rallemex.network.usecases.tune;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TuneFaqUseCase_Factory implements Factory<TuneFaqUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public TuneFaqUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public TuneFaqUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static TuneFaqUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new TuneFaqUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as get(), so it also works when no
   * providers are at hand.
   */
  public static TuneFaqUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new TuneFaqUseCase(csApi, apiHandler);
  }
}
