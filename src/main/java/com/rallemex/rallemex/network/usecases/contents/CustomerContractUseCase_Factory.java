/*
 * Builds CustomerContractUseCase objects from a CSApi and an ApiHandler. The constructor keeps the
 * two providers. get() reads both on every call and sends them to newInstance, CSApi first, and
 * newInstance calls the use case constructor.
 */
package com.rallemex.rallemex.network.usecases.contents;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerContractUseCase_Factory implements Factory<CustomerContractUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CustomerContractUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerContractUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerContractUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CustomerContractUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * The parameter order must stay aligned with the CustomerContractUseCase constructor, because
   * get() passes its values in this order.
   */
  public static CustomerContractUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CustomerContractUseCase(csApi, apiHandler);
  }
}
