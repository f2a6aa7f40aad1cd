package com.rallemex.rallemex.network.usecases.imagecomplaint;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

public final class ComplaintGetUseCase_Factory implements i42<ComplaintGetUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  /**
   * Both arguments are kept as given. They are read only inside get(), so nothing is fetched at
   * construction time.
   */
  public ComplaintGetUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ComplaintGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ComplaintGetUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new ComplaintGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Takes ready values and bypasses the stored fields.
   */
  public static ComplaintGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ComplaintGetUseCase(csApi, apiHandler);
  }
}
