/*
 * Builds ImageConfirmationGetUseCase instances for Dagger from a CSApi provider and an ApiHandler
 * provider, which are resolved only inside get().
 */
package com.rallemex.rallemex.network.usecases.imageconfirmation;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageConfirmationGetUseCase_Factory implements Factory<ImageConfirmationGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  /**
   * Stores the providers as given without checking them, so a null provider would fail only when
   * get() dereferences it.
   */
  public ImageConfirmationGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ImageConfirmationGetUseCase get() {
    // Each call yields a new ImageConfirmationGetUseCase built from the values the two providers
    // return at that moment.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ImageConfirmationGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ImageConfirmationGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static ImageConfirmationGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ImageConfirmationGetUseCase(csApi, apiHandler);
  }
}
