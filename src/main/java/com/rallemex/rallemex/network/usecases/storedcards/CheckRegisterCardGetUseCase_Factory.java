/*
 * Builds CheckRegisterCardGetUseCase objects for Dagger. The factory stores a CSApi provider and
 * an ApiHandler provider. On each get() it resolves both and constructs a new use case, so no
 * instance is cached here.
 */
package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckRegisterCardGetUseCase_Factory implements Factory<CheckRegisterCardGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CheckRegisterCardGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CheckRegisterCardGetUseCase get() {
    // Both providers are read at call time. Each request yields a separate use case, and its
    // dependencies are whatever the providers return right then.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CheckRegisterCardGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CheckRegisterCardGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Lets callers that already hold a CSApi and an ApiHandler build the use case without providers;
   * the argument order matches the constructor.
   */
  public static CheckRegisterCardGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CheckRegisterCardGetUseCase(csApi, apiHandler);
  }
}
