/*
 * Produces CollectionSettingsUseCase objects from a CSApi and an ApiHandler. The factory stores
 * one provider for each, and get resolves both per call and passes them to newInstance, which
 * calls the constructor. Each request therefore yields a separate use case, and the factory itself
 * holds no use case state.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionSettingsUseCase_Factory implements Factory<CollectionSettingsUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CollectionSettingsUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CollectionSettingsUseCase get() {
    // Both providers are asked again here; the factory stores neither value.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CollectionSettingsUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CollectionSettingsUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CollectionSettingsUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CollectionSettingsUseCase(csApi, apiHandler);
  }
}
