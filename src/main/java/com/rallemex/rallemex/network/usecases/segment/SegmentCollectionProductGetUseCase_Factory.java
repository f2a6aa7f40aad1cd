/*
 * Builds SegmentCollectionProductGetUseCase objects for Dagger. Its only dependency is a CSApi,
 * taken from one stored provider, and each get() creates a new use case.
 */
package com.rallemex.rallemex.network.usecases.segment;

import com.rallemex.rallemex.network.CSApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SegmentCollectionProductGetUseCase_Factory implements Factory<SegmentCollectionProductGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  public SegmentCollectionProductGetUseCase_Factory(Provider<CSApi> csApiProvider) {
    this.csApiProvider = csApiProvider;
  }

  @Override
  public SegmentCollectionProductGetUseCase get() {
    // The CSApi provider is read on each call, so the use case is resolved when it is requested,
    // not when the factory is made.
    return newInstance(csApiProvider.get());
  }

  public static SegmentCollectionProductGetUseCase_Factory create(Provider<CSApi> csApiProvider) {
    return new SegmentCollectionProductGetUseCase_Factory(csApiProvider);
  }

  /**
   * Builds the use case straight from a CSApi the caller already has.
   */
  public static SegmentCollectionProductGetUseCase newInstance(CSApi csApi) {
    return new SegmentCollectionProductGetUseCase(csApi);
  }
}
