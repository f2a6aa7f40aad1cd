/*
 * Creates ImageConfirmationPostUseCase objects on demand for Dagger. It keeps a CSApi provider and
 * an ApiHandler provider and resolves them each time get() runs.
 */
package com.rallemex.rallemex.network.usecases.imageconfirmation;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageConfirmationPostUseCase_Factory implements Factory<ImageConfirmationPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ImageConfirmationPostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ImageConfirmationPostUseCase get() {
    // Pulls CSApi first and ApiHandler second, matching the parameter order of newInstance, then
    // constructs a new use case.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without resolving either one.
   */
  public static ImageConfirmationPostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ImageConfirmationPostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through
   * providers.
   */
  public static ImageConfirmationPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ImageConfirmationPostUseCase(csApi, apiHandler);
  }
}
