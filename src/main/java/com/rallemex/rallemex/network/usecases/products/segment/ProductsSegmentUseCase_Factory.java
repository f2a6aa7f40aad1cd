/*
 * Supplies ProductsSegmentUseCase objects to Dagger. The use case needs no dependencies, so one
 * shared factory is enough, and its get() builds a fresh instance on each call.
 */
package com.rallemex.rallemex.network.usecases.products.segment;

import dagger.internal.Factory;

public final class ProductsSegmentUseCase_Factory implements Factory<ProductsSegmentUseCase> {
  @Override
  public ProductsSegmentUseCase get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory. INSTANCE is only created when the holder class is first
   * loaded, which happens on the first call here.
   */
  public static ProductsSegmentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsSegmentUseCase newInstance() {
    return new ProductsSegmentUseCase();
  }

  public static final class InstanceHolder {
    private static final ProductsSegmentUseCase_Factory INSTANCE = new ProductsSegmentUseCase_Factory();

    private InstanceHolder() {}
  }
}
