/*
 * Produces StoriesGetUseCase objects for Dagger from a CSApi provider and an ApiHandler provider.
 * create wraps the providers without calling them. get() resolves the two values each time and
 * passes them to newInstance, which constructs the use case.
 */
package com.rallemex.rallemex.network.usecases.videcard;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoriesGetUseCase_Factory implements Factory<StoriesGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public StoriesGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public StoriesGetUseCase get() {
    // A new StoriesGetUseCase comes back on every call; whether the CSApi and ApiHandler inside
    // are shared depends on the providers' scoping.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static StoriesGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new StoriesGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static StoriesGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new StoriesGetUseCase(csApi, apiHandler);
  }
}
