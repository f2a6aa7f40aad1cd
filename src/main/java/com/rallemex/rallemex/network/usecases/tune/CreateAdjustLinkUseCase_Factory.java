/*
 * Builds CreateAdjustLinkUseCase objects for Dagger from a CSApi provider and an ApiHandler
 * provider. create and the constructor only store the providers. get() then resolves both and
 * passes them to newInstance, which calls the constructor.
 */
package com.rallemex.rallemex.network.usecases.tune;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateAdjustLinkUseCase_Factory implements Factory<CreateAdjustLinkUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CreateAdjustLinkUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CreateAdjustLinkUseCase get() {
    // Both providers are asked again on every call, and a new use case is built each time, since
    // nothing is cached here.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CreateAdjustLinkUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CreateAdjustLinkUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CreateAdjustLinkUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CreateAdjustLinkUseCase(csApi, apiHandler);
  }
}
