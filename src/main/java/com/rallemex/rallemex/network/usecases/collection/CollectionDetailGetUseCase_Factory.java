/*
 * Supplies CollectionDetailGetUseCase objects by resolving a CSApi provider and an ApiHandler
 * provider on every get and passing the pair to the constructor via newInstance; create only
 * records the two providers.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionDetailGetUseCase_Factory implements Factory<CollectionDetailGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CollectionDetailGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CollectionDetailGetUseCase get() {
    // Both providers are queried per call, so each result is a separate use case object.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CollectionDetailGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CollectionDetailGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Needs no provider, so the use case can be built by hand from dependencies that are already
   * available.
   */
  public static CollectionDetailGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CollectionDetailGetUseCase(csApi, apiHandler);
  }
}
