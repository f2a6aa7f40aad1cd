package com.rallemex.rallemex.network.usecases.contactsettings;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.AnalyticsHub;
import unnamed.i42;
import unnamed.t25;

/**
 * Each get() builds a new UpdateCustomerContactPermissionUseCase from three dependencies, the
 * third being an AnalyticsHub.
 */
public final class UpdateCustomerContactPermissionUseCase_Factory implements i42<UpdateCustomerContactPermissionUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  /**
   * Supplies the AnalyticsHub passed as the third argument to newInstance.
   */
  private final t25<AnalyticsHub> analyticsManagerProvider;

  public UpdateCustomerContactPermissionUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider,
      t25<AnalyticsHub> analyticsManagerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpdateCustomerContactPermissionUseCase get() {
    // Providers are read on every call in argument order: CSApi, ApiHandler, then AnalyticsHub.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), analyticsManagerProvider.get());
  }

  public static UpdateCustomerContactPermissionUseCase_Factory create(
      t25<CSApi> csApiProvider, t25<ApiHandler> apiHandlerProvider,
      t25<AnalyticsHub> analyticsManagerProvider) {
    return new UpdateCustomerContactPermissionUseCase_Factory(csApiProvider, apiHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Takes already-resolved dependencies and skips the providers.
   */
  public static UpdateCustomerContactPermissionUseCase newInstance(CSApi csApi,
      ApiHandler apiHandler, AnalyticsHub analyticsHub) {
    return new UpdateCustomerContactPermissionUseCase(csApi, apiHandler, analyticsHub);
  }
}
