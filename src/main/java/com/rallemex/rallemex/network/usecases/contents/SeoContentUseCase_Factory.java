package com.rallemex.rallemex.network.usecases.contents;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

/**
 * Holds the providers unresolved, and each get() constructs a separate SeoContentUseCase.
 */
public final class SeoContentUseCase_Factory implements i42<SeoContentUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public SeoContentUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public SeoContentUseCase get() {
    // A failing or null provider throws here, when get() is called, not when the factory is
    // created.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static SeoContentUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new SeoContentUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static SeoContentUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new SeoContentUseCase(csApi, apiHandler);
  }
}
