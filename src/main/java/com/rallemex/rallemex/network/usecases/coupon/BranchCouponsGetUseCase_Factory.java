/*
 * Supplies BranchCouponsGetUseCase instances to Dagger from a CSApi provider and an ApiHandler
 * provider. Both providers are stored at construction but resolved only inside get(). As a result,
 * every get() call pulls current values from both providers and builds a brand-new use case
 * through newInstance.
 */
package com.rallemex.rallemex.network.usecases.coupon;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BranchCouponsGetUseCase_Factory implements Factory<BranchCouponsGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public BranchCouponsGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public BranchCouponsGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static BranchCouponsGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new BranchCouponsGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case from concrete values without touching any provider. The argument order
   * must match the BranchCouponsGetUseCase constructor.
   */
  public static BranchCouponsGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new BranchCouponsGetUseCase(csApi, apiHandler);
  }
}
