package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;

import unnamed.i42;
import unnamed.t25;

/**
 * Each get() yields a fresh use case. The CollectionGetUseCase comes from its provider and is not
 * built here.
 */
public final class CollectionUpdateProductCollectionsUseCase_Factory implements i42<CollectionUpdateProductCollectionsUseCase> {
  private final t25<CollectionGetUseCase> collectionGetUseCaseProvider;

  private final t25<AppBehaviour> appBehaviourProvider;

  public CollectionUpdateProductCollectionsUseCase_Factory(
      t25<CollectionGetUseCase> collectionGetUseCaseProvider,
      t25<AppBehaviour> appBehaviourProvider) {
    this.collectionGetUseCaseProvider = collectionGetUseCaseProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionUpdateProductCollectionsUseCase get() {
    // Both providers are queried on every call, CollectionGetUseCase first, so dependencies
    // resolve per instance.
    return newInstance(collectionGetUseCaseProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionUpdateProductCollectionsUseCase_Factory create(
      t25<CollectionGetUseCase> collectionGetUseCaseProvider,
      t25<AppBehaviour> appBehaviourProvider) {
    return new CollectionUpdateProductCollectionsUseCase_Factory(collectionGetUseCaseProvider, appBehaviourProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static CollectionUpdateProductCollectionsUseCase newInstance(
      CollectionGetUseCase collectionGetUseCase, AppBehaviour appBehaviour) {
    return new CollectionUpdateProductCollectionsUseCase(collectionGetUseCase, appBehaviour);
  }
}
