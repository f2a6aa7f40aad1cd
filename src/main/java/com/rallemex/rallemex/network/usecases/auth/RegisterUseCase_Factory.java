/*
 * Supplies RegisterUseCase objects to the injection graph. It keeps five providers and asks each
 * of them only when get() is called. It then builds the use case through newInstance, passing the
 * values in the same order as the RegisterUseCase constructor. One of those providers yields a
 * SyncUserBasedInformationUseCase, so every registration use case carries whatever sync object
 * that provider returns at that moment.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<PreferenceStore> localRepoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider;

  public RegisterUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.localRepoProvider = localRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.syncUserBasedInformationUseCaseProvider = syncUserBasedInformationUseCaseProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Asks all five providers on each call, in parameter order. A new RegisterUseCase comes back
    // every time, and an exception from any provider ends the call before construction.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), localRepoProvider.get(), analyticsManagerProvider.get(), syncUserBasedInformationUseCaseProvider.get());
  }

  public static RegisterUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
    return new RegisterUseCase_Factory(csApiProvider, apiHandlerProvider, localRepoProvider, analyticsManagerProvider, syncUserBasedInformationUseCaseProvider);
  }

  /**
   * Builds a RegisterUseCase from instances already in hand. The PreferenceStore is passed as
   * localRepo, matching the third constructor parameter.
   */
  public static RegisterUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      PreferenceStore localRepo, AnalyticsManager analyticsManager,
      SyncUserBasedInformationUseCase syncUserBasedInformationUseCase) {
    return new RegisterUseCase(csApi, apiHandler, localRepo, analyticsManager, syncUserBasedInformationUseCase);
  }
}
