/*
 * Provides CustomerComplaintPostUseCase instances for Dagger from two stored providers, CSApi and
 * ApiHandler. get() is the only method that reads the providers. create() only wraps them, and
 * newInstance() builds the use case from values already in hand.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerComplaintPostUseCase_Factory implements Factory<CustomerComplaintPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CustomerComplaintPostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerComplaintPostUseCase get() {
    // Fetches fresh values from both providers and builds a separate use case on every call.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerComplaintPostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CustomerComplaintPostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, CSApi then ApiHandler.
   */
  public static CustomerComplaintPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerComplaintPostUseCase(csApi, apiHandler);
  }
}
