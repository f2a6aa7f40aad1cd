package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Stores providers only, so neither CSApi nor ApiHandler is obtained while the factory is built.
 */
public final class PostSaleUseCase_Factory implements Factory<PostSaleUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public PostSaleUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public PostSaleUseCase get() {
    // Each call constructs a separate PostSaleUseCase from what the providers currently return.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static PostSaleUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new PostSaleUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link PostSaleUseCase#PostSaleUseCase(CSApi, ApiHandler)}. */
  public static PostSaleUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new PostSaleUseCase(csApi, apiHandler);
  }
}
