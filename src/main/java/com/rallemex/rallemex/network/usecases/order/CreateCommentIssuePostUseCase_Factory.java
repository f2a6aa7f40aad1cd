/*
 * Supplies CreateCommentIssuePostUseCase instances through Dagger's Factory interface, holding one
 * provider for CSApi and one for ApiHandler. Nothing is cached: get() pulls fresh values from both
 * providers and hands them to newInstance, which calls the constructor.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateCommentIssuePostUseCase_Factory implements Factory<CreateCommentIssuePostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CreateCommentIssuePostUseCase_Factory(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CreateCommentIssuePostUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CreateCommentIssuePostUseCase_Factory create(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    // create only wraps the providers, and no provider is called until get() runs, so building the
    // factory never triggers construction of a CSApi or an ApiHandler.
    return new CreateCommentIssuePostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Proxies {@link CreateCommentIssuePostUseCase#CreateCommentIssuePostUseCase(CSApi, ApiHandler)}.
   */
  public static CreateCommentIssuePostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CreateCommentIssuePostUseCase(csApi, apiHandler);
  }
}
