/*
 * Supplies CollectionUpdateProductCollectionsUseCase objects whose dependencies are another use
 * case, CollectionGetUseCase, and an AppBehaviour, rather than the API client itself. get()
 * resolves both providers and passes the results through newInstance to the constructor. create()
 * only wraps the providers in a new factory.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionUpdateProductCollectionsUseCase_Factory implements Factory<CollectionUpdateProductCollectionsUseCase> {
  /**
   * Read on every get(). Whether the CollectionGetUseCase is new or shared depends on this
   * provider, not on this class.
   */
  private final Provider<CollectionGetUseCase> collectionGetUseCaseProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CollectionUpdateProductCollectionsUseCase_Factory(
      Provider<CollectionGetUseCase> collectionGetUseCaseProvider,
      Provider<AppBehaviour> appBehaviourProvider) {
    this.collectionGetUseCaseProvider = collectionGetUseCaseProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionUpdateProductCollectionsUseCase get() {
    return newInstance(collectionGetUseCaseProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionUpdateProductCollectionsUseCase_Factory create(
      Provider<CollectionGetUseCase> collectionGetUseCaseProvider,
      Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionUpdateProductCollectionsUseCase_Factory(collectionGetUseCaseProvider, appBehaviourProvider);
  }

  public static CollectionUpdateProductCollectionsUseCase newInstance(
      CollectionGetUseCase collectionGetUseCase, AppBehaviour appBehaviour) {
    return new CollectionUpdateProductCollectionsUseCase(collectionGetUseCase, appBehaviour);
  }
}
