/*
 * Builds SaveCardPostUseCase objects for Dagger from three providers: CSApi, ApiHandler and a
 * CheckRegisterCardGetUseCase. The third dependency is itself a use case, so saving a card is
 * built with access to the card-registration check. Each get() resolves all three providers and
 * passes them to newInstance, creating a new SaveCardPostUseCase per call.
 */
package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveCardPostUseCase_Factory implements Factory<SaveCardPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  /**
   * Supplies the card-registration check use case that each SaveCardPostUseCase receives alongside
   * the API objects.
   */
  private final Provider<CheckRegisterCardGetUseCase> checkRegisterCardGetUseCaseProvider;

  public SaveCardPostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<CheckRegisterCardGetUseCase> checkRegisterCardGetUseCaseProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.checkRegisterCardGetUseCaseProvider = checkRegisterCardGetUseCaseProvider;
  }

  @Override
  public SaveCardPostUseCase get() {
    // All three providers are read on each call. Each SaveCardPostUseCase gets whatever
    // CheckRegisterCardGetUseCase its provider returns, which may be shared or new depending on
    // how that provider is bound.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), checkRegisterCardGetUseCaseProvider.get());
  }

  public static SaveCardPostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<CheckRegisterCardGetUseCase> checkRegisterCardGetUseCaseProvider) {
    return new SaveCardPostUseCase_Factory(csApiProvider, apiHandlerProvider, checkRegisterCardGetUseCaseProvider);
  }

  /**
   * Direct construction path for callers holding all three dependencies. Arguments must follow the
   * constructor order: CSApi, ApiHandler, then CheckRegisterCardGetUseCase.
   */
  public static SaveCardPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      CheckRegisterCardGetUseCase checkRegisterCardGetUseCase) {
    return new SaveCardPostUseCase(csApi, apiHandler, checkRegisterCardGetUseCase);
  }
}
