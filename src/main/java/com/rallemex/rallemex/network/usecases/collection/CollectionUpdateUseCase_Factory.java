package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

/**
 * Each get() constructs a new CollectionUpdateUseCase from whatever the providers return at that
 * moment.
 */
public final class CollectionUpdateUseCase_Factory implements i42<CollectionUpdateUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public CollectionUpdateUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CollectionUpdateUseCase get() {
    // CSApi is fetched before ApiHandler because Java evaluates arguments left to right.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static CollectionUpdateUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new CollectionUpdateUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CollectionUpdateUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CollectionUpdateUseCase(csApi, apiHandler);
  }
}
