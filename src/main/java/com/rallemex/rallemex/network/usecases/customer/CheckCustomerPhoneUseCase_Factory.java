/*
 * Supplies CheckCustomerPhoneUseCase instances to Dagger, built from a CSApi and an ApiHandler.
 * The providers are kept unresolved until get(). Each get() fetches both values and constructs a
 * new use case via newInstance.
 */
package com.rallemex.rallemex.network.usecases.customer;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckCustomerPhoneUseCase_Factory implements Factory<CheckCustomerPhoneUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CheckCustomerPhoneUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CheckCustomerPhoneUseCase get() {
    // csApi is fetched before apiHandler, matching the constructor's parameter order.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CheckCustomerPhoneUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CheckCustomerPhoneUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CheckCustomerPhoneUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CheckCustomerPhoneUseCase(csApi, apiHandler);
  }
}
