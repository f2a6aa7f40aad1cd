package com.rallemex.rallemex.network.usecases.imagecomplaint;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

/**
 * Holds the two inputs needed to build a CustomerComplaintUploadUseCase. Both are fetched anew on
 * every get() call rather than once when the factory is built.
 */
public final class CustomerComplaintUploadUseCase_Factory implements i42<CustomerComplaintUploadUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public CustomerComplaintUploadUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerComplaintUploadUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerComplaintUploadUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new CustomerComplaintUploadUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Used by get(), and also callable directly with existing values.
   */
  public static CustomerComplaintUploadUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerComplaintUploadUseCase(csApi, apiHandler);
  }
}
