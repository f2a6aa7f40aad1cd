package com.rallemex.rallemex.network.usecases.imageconfirmation;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

public final class ImageConfirmationPostUseCase_Factory implements i42<ImageConfirmationPostUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  /**
   * Arguments are stored without null checks. A missing one shows up as a NullPointerException
   * only when get() is called.
   */
  public ImageConfirmationPostUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  /**
   * Each call returns a distinct ImageConfirmationPostUseCase.
   */
  @Override
  public ImageConfirmationPostUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ImageConfirmationPostUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new ImageConfirmationPostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Static, so it can be used without a factory instance.
   */
  public static ImageConfirmationPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ImageConfirmationPostUseCase(csApi, apiHandler);
  }
}
