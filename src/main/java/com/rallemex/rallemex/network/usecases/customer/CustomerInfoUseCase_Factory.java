/*
 * Supplies CustomerInfoUseCase instances to Dagger from four providers: CSApi, ApiHandler,
 * PreferenceStore and AppBehaviour. Construction and create() only store the providers. get()
 * resolves all four in order and forwards them to newInstance, so every call creates a fresh use
 * case with whatever values the providers return at that moment.
 */
package com.rallemex.rallemex.network.usecases.customer;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class CustomerInfoUseCase_Factory implements Factory<CustomerInfoUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<PreferenceStore> localRepoProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CustomerInfoUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.localRepoProvider = localRepoProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CustomerInfoUseCase get() {
    // Resolution order is csApi, apiHandler, localRepo, appBehaviour. The same order is required
    // by newInstance and the CustomerInfoUseCase constructor.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), localRepoProvider.get(), appBehaviourProvider.get());
  }

  public static CustomerInfoUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<AppBehaviour> appBehaviourProvider) {
    return new CustomerInfoUseCase_Factory(csApiProvider, apiHandlerProvider, localRepoProvider, appBehaviourProvider);
  }

  /**
   * Builds the use case from four concrete values with no provider lookup. Adding or reordering a
   * constructor dependency requires changing this signature, the fields, the constructor and
   * create() together.
   */
  public static CustomerInfoUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      PreferenceStore localRepo, AppBehaviour appBehaviour) {
    return new CustomerInfoUseCase(csApi, apiHandler, localRepo, appBehaviour);
  }
}
