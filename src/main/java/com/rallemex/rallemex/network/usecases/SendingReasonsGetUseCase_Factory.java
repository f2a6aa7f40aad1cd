/*
 * Dagger factory for SendingReasonsGetUseCase that holds providers for CSApi and ApiHandler and
 * builds a new use case from them on each get call.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendingReasonsGetUseCase_Factory implements Factory<SendingReasonsGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public SendingReasonsGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public SendingReasonsGetUseCase get() {
    // Resolving both providers at call time means each invocation returns a fresh
    // SendingReasonsGetUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static SendingReasonsGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new SendingReasonsGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case from ready dependencies, for callers that do not use providers.
   */
  public static SendingReasonsGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new SendingReasonsGetUseCase(csApi, apiHandler);
  }
}
