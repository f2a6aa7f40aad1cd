/*
 * Supplies EmailAndPasswordLoginUseCase objects to Dagger. The factory keeps a CSApi provider and
 * an ApiHandler provider. Each get() reads both and passes them through newInstance to the
 * constructor. The constructor rejects null arguments, so a provider that yields null makes get()
 * throw. The static create builds the factory from the two providers.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailAndPasswordLoginUseCase_Factory implements Factory<EmailAndPasswordLoginUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public EmailAndPasswordLoginUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public EmailAndPasswordLoginUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static EmailAndPasswordLoginUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new EmailAndPasswordLoginUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static EmailAndPasswordLoginUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new EmailAndPasswordLoginUseCase(csApi, apiHandler);
  }
}
