package com.rallemex.rallemex.network.usecases.contents;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

/**
 * Creates a new ContentTemplateUseCase on each get(); this factory keeps no instance between
 * calls.
 */
public final class ContentTemplateUseCase_Factory implements i42<ContentTemplateUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public ContentTemplateUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ContentTemplateUseCase get() {
    // Providers are resolved here at call time, CSApi before ApiHandler.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ContentTemplateUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new ContentTemplateUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds without providers, for callers holding both dependencies.
   */
  public static ContentTemplateUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ContentTemplateUseCase(csApi, apiHandler);
  }
}
