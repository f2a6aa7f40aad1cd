/*
 * Dagger factory that builds a ContactMessageUseCase from a CSApi and an ApiHandler resolved
 * through its two providers at get time.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactMessageUseCase_Factory implements Factory<ContactMessageUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ContactMessageUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ContactMessageUseCase get() {
    // Each invocation asks both providers and constructs a new ContactMessageUseCase from what
    // they return.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ContactMessageUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ContactMessageUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case straight from the given dependencies, with no provider step.
   */
  public static ContactMessageUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ContactMessageUseCase(csApi, apiHandler);
  }
}
