/*
 * Supplies ContentTemplateUseCase objects to Dagger's graph, constructing each one from a CSApi
 * and an ApiHandler. The two providers are stored once. get() resolves them on each call and
 * passes them through newInstance to the constructor.
 */
package com.rallemex.rallemex.network.usecases.contents;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentTemplateUseCase_Factory implements Factory<ContentTemplateUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ContentTemplateUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ContentTemplateUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  /**
   * This static entry point only wraps the providers. It resolves nothing until get() is called.
   */
  public static ContentTemplateUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ContentTemplateUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static ContentTemplateUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ContentTemplateUseCase(csApi, apiHandler);
  }
}
