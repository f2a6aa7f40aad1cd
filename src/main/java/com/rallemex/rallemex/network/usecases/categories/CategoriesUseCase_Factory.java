/*
 * Supplies CategoriesUseCase instances to Dagger: it keeps providers for a CSApi and an ApiHandler
 * and, on each get, resolves both and hands them to the use case constructor through newInstance.
 */
package com.rallemex.rallemex.network.usecases.categories;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoriesUseCase_Factory implements Factory<CategoriesUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CategoriesUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CategoriesUseCase get() {
    // The dependencies are resolved per call, so they are whatever the providers return at that
    // moment rather than values held here.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CategoriesUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CategoriesUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CategoriesUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CategoriesUseCase(csApi, apiHandler);
  }
}
