/*
 * Supplies CustomerComplaintUploadUseCase objects to Dagger and defers the lookup of the CSApi and
 * ApiHandler dependencies until get() is invoked.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerComplaintUploadUseCase_Factory implements Factory<CustomerComplaintUploadUseCase> {
  /**
   * Read once per get() call, and final, so the factory's inputs cannot be swapped after
   * construction.
   */
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CustomerComplaintUploadUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerComplaintUploadUseCase get() {
    // Resolves CSApi, then ApiHandler, and constructs a new use case, so repeated calls never
    // share an instance.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerComplaintUploadUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CustomerComplaintUploadUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies, bypassing the
   * providers.
   */
  public static CustomerComplaintUploadUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerComplaintUploadUseCase(csApi, apiHandler);
  }
}
