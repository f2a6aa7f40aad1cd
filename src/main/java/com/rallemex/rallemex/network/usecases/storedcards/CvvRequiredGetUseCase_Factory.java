package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Keeps both providers unresolved; every get() produces a new CvvRequiredGetUseCase from their
 * current output.
 */
public final class CvvRequiredGetUseCase_Factory implements Factory<CvvRequiredGetUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public CvvRequiredGetUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CvvRequiredGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CvvRequiredGetUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new CvvRequiredGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Skips the providers entirely; pass csApi first, then apiHandler.
   */
  public static CvvRequiredGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CvvRequiredGetUseCase(csApi, apiHandler);
  }
}
