/*
 * Supplies PromotionSegmentUseCase objects to Dagger. There are no dependencies to inject, so a
 * single shared factory serves every request, and each get() returns a new use case.
 */
package com.rallemex.rallemex.network.usecases.products.segment;

import dagger.internal.Factory;

public final class PromotionSegmentUseCase_Factory implements Factory<PromotionSegmentUseCase> {
  @Override
  public PromotionSegmentUseCase get() {
    return newInstance();
  }

  /**
   * Always hands back the one shared factory. The holder idiom delays building it until the first
   * call, with thread safety coming from class initialisation.
   */
  public static PromotionSegmentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionSegmentUseCase newInstance() {
    return new PromotionSegmentUseCase();
  }

  public static final class InstanceHolder {
    private static final PromotionSegmentUseCase_Factory INSTANCE = new PromotionSegmentUseCase_Factory();

    private InstanceHolder() {}
  }
}
