/*
 * Dagger factory that wires a CSApi and an ApiHandler, taken from stored providers, into a new
 * CommentsWithStarGetUseCase on each get call.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsWithStarGetUseCase_Factory implements Factory<CommentsWithStarGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CommentsWithStarGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CommentsWithStarGetUseCase get() {
    // The providers are only consulted here, not at construction, so each call yields a separate
    // use case instance.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CommentsWithStarGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CommentsWithStarGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case from ready dependencies, for callers that do not go through the providers.
   */
  public static CommentsWithStarGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CommentsWithStarGetUseCase(csApi, apiHandler);
  }
}
