/*
 * Makes ComplaintGetUseCase objects on request for Dagger. It holds a CSApi provider and an
 * ApiHandler provider and resolves them only when get() is called.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComplaintGetUseCase_Factory implements Factory<ComplaintGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ComplaintGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ComplaintGetUseCase get() {
    // Both providers are queried on every call, CSApi first, and their results go to newInstance,
    // so each call yields a new ComplaintGetUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the two providers without resolving them.
   */
  public static ComplaintGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ComplaintGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static ComplaintGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ComplaintGetUseCase(csApi, apiHandler);
  }
}
