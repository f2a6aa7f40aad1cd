/*
 * Builds FilterGetUseCase objects for Dagger's Factory interface from two providers, one for CSApi
 * and one for ApiHandler. The providers are stored at construction and read only inside get(),
 * which hands their values to newInstance. The static methods create() and newInstance() expose
 * the same two steps separately.
 */
package com.rallemex.rallemex.network.usecases.filter;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterGetUseCase_Factory implements Factory<FilterGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public FilterGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public FilterGetUseCase get() {
    // Arguments are evaluated left to right, so csApiProvider is queried before
    // apiHandlerProvider. Each call builds a fresh use case.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static FilterGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new FilterGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static FilterGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new FilterGetUseCase(csApi, apiHandler);
  }
}
