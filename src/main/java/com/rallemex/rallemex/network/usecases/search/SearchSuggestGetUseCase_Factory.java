/*
 * Builds SearchSuggestGetUseCase objects for Dagger. CSApi and ApiHandler providers are stored
 * once, and each get() pulls a value from both and passes them to a new use case.
 */
package com.rallemex.rallemex.network.usecases.search;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchSuggestGetUseCase_Factory implements Factory<SearchSuggestGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public SearchSuggestGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public SearchSuggestGetUseCase get() {
    // Providers are read per call rather than at construction. Each request therefore gets its own
    // use case, holding whatever instances the providers return.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static SearchSuggestGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new SearchSuggestGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Creates the use case from dependencies already in hand, skipping the providers, with arguments
   * in constructor order.
   */
  public static SearchSuggestGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new SearchSuggestGetUseCase(csApi, apiHandler);
  }
}
