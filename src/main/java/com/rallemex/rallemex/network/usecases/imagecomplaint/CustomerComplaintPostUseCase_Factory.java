package com.rallemex.rallemex.network.usecases.imagecomplaint;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

public final class CustomerComplaintPostUseCase_Factory implements i42<CustomerComplaintPostUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public CustomerComplaintPostUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  /**
   * A new CustomerComplaintPostUseCase is built per call, so two calls never return the same
   * object from this method.
   */
  @Override
  public CustomerComplaintPostUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  /**
   * Same as calling the constructor. Neither argument is checked, so a null surfaces only when
   * get() runs.
   */
  public static CustomerComplaintPostUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new CustomerComplaintPostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CustomerComplaintPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerComplaintPostUseCase(csApi, apiHandler);
  }
}
