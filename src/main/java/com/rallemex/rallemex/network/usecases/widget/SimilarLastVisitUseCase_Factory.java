/*
 * Supplies SimilarLastVisitUseCase objects to Dagger, taking the same five dependencies in the
 * same order as LastVisitUseCase_Factory: PreferenceStore, AppBehaviour, AniMapUseCase, CSApi and
 * ApiHandler. create and the constructor store the providers without calling them. get() resolves
 * all five and forwards them to newInstance, which constructs a new use case each time.
 */
package com.rallemex.rallemex.network.usecases.widget;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class SimilarLastVisitUseCase_Factory implements Factory<SimilarLastVisitUseCase> {
  /**
   * This provider feeds the localRepo parameter, the first constructor argument, and is resolved
   * on each get() like the others.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  private final Provider<AniMapUseCase> aniMapUseCaseProvider;

  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public SimilarLastVisitUseCase_Factory(Provider<PreferenceStore> localRepoProvider,
      Provider<AppBehaviour> appBehaviourProvider, Provider<AniMapUseCase> aniMapUseCaseProvider,
      Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.appBehaviourProvider = appBehaviourProvider;
    this.aniMapUseCaseProvider = aniMapUseCaseProvider;
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public SimilarLastVisitUseCase get() {
    return newInstance(localRepoProvider.get(), appBehaviourProvider.get(), aniMapUseCaseProvider.get(), csApiProvider.get(), apiHandlerProvider.get());
  }

  public static SimilarLastVisitUseCase_Factory create(
      Provider<PreferenceStore> localRepoProvider, Provider<AppBehaviour> appBehaviourProvider,
      Provider<AniMapUseCase> aniMapUseCaseProvider, Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new SimilarLastVisitUseCase_Factory(localRepoProvider, appBehaviourProvider, aniMapUseCaseProvider, csApiProvider, apiHandlerProvider);
  }

  /**
   * Takes already resolved dependencies and just calls the constructor with them in this order. It
   * can be used wherever no providers are available.
   */
  public static SimilarLastVisitUseCase newInstance(PreferenceStore localRepo,
      AppBehaviour appBehaviour, AniMapUseCase aniMapUseCase, CSApi csApi, ApiHandler apiHandler) {
    return new SimilarLastVisitUseCase(localRepo, appBehaviour, aniMapUseCase, csApi, apiHandler);
  }
}
