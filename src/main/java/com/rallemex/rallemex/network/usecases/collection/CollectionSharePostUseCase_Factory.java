/*
 * Supplies CollectionSharePostUseCase objects for Dagger, built from a CSApi and an ApiHandler.
 * create holds the two providers, get resolves them on each request, and newInstance calls the use
 * case constructor directly. newInstance can also be used on its own when both dependencies are
 * already at hand.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionSharePostUseCase_Factory implements Factory<CollectionSharePostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CollectionSharePostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CollectionSharePostUseCase get() {
    // Returns a new object per call; nothing is kept between calls.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CollectionSharePostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CollectionSharePostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CollectionSharePostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CollectionSharePostUseCase(csApi, apiHandler);
  }
}
