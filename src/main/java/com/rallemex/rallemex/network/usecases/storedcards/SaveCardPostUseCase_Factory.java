package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Needs three dependencies, one of them another use case, CheckRegisterCardGetUseCase, supplied
 * through its own provider.
 */
public final class SaveCardPostUseCase_Factory implements Factory<SaveCardPostUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  private final Provider2<CheckRegisterCardGetUseCase> checkRegisterCardGetUseCaseProvider;

  public SaveCardPostUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider,
      Provider2<CheckRegisterCardGetUseCase> checkRegisterCardGetUseCaseProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.checkRegisterCardGetUseCaseProvider = checkRegisterCardGetUseCaseProvider;
  }

  @Override
  public SaveCardPostUseCase get() {
    // All three providers are read on every call, in constructor order, and a new
    // SaveCardPostUseCase is returned each time.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), checkRegisterCardGetUseCaseProvider.get());
  }

  public static SaveCardPostUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider,
      Provider2<CheckRegisterCardGetUseCase> checkRegisterCardGetUseCaseProvider) {
    return new SaveCardPostUseCase_Factory(csApiProvider, apiHandlerProvider, checkRegisterCardGetUseCaseProvider);
  }

  /**
   * Argument order must stay csApi, apiHandler, checkRegisterCardGetUseCase to match the
   * constructor.
   */
  public static SaveCardPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      CheckRegisterCardGetUseCase checkRegisterCardGetUseCase) {
    return new SaveCardPostUseCase(csApi, apiHandler, checkRegisterCardGetUseCase);
  }
}
