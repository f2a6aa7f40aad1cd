/*
 * Builds GetContactPermission objects, each from a CSApi and an ApiHandler drawn from the
 * providers stored at construction. get() resolves both and delegates to newInstance, which can
 * also be called directly with ready values. create() returns a factory around the given
 * providers.
 */
package com.rallemex.rallemex.network.usecases.contactsettings;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetContactPermission_Factory implements Factory<GetContactPermission> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public GetContactPermission_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public GetContactPermission get() {
    // Each call yields a separate GetContactPermission, and this factory keeps no instance between
    // calls.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static GetContactPermission_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new GetContactPermission_Factory(csApiProvider, apiHandlerProvider);
  }

  public static GetContactPermission newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new GetContactPermission(csApi, apiHandler);
  }
}
