package com.rallemex.rallemex.network.usecases.imageconfirmation;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

public final class ImageConfirmationGetUseCase_Factory implements i42<ImageConfirmationGetUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public ImageConfirmationGetUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  /**
   * Reads csApi before apiHandler on each call and returns a new ImageConfirmationGetUseCase. The
   * factory keeps no state besides the two held objects.
   */
  @Override
  public ImageConfirmationGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ImageConfirmationGetUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new ImageConfirmationGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Passes both values unchanged to the use case constructor.
   */
  public static ImageConfirmationGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ImageConfirmationGetUseCase(csApi, apiHandler);
  }
}
