package com.rallemex.rallemex.network.usecases.contactsettings;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new UpdateCustomerContactPermissionUseCase from three dependencies, the
 * third being an AnalyticsManager.
 */
public final class UpdateCustomerContactPermissionUseCase_Factory implements Factory<UpdateCustomerContactPermissionUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  /**
   * Supplies the AnalyticsManager passed as the third argument to newInstance.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UpdateCustomerContactPermissionUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpdateCustomerContactPermissionUseCase get() {
    // Providers are read on every call in argument order: CSApi, ApiHandler, then AnalyticsManager.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), analyticsManagerProvider.get());
  }

  public static UpdateCustomerContactPermissionUseCase_Factory create(
      Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdateCustomerContactPermissionUseCase_Factory(csApiProvider, apiHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Takes already-resolved dependencies and skips the providers.
   */
  public static UpdateCustomerContactPermissionUseCase newInstance(CSApi csApi,
      ApiHandler apiHandler, AnalyticsManager analyticsHub) {
    return new UpdateCustomerContactPermissionUseCase(csApi, apiHandler, analyticsHub);
  }
}
