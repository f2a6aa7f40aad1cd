/*
 * Supplies LastVisitUseCase objects to Dagger from five providers: PreferenceStore, AppBehaviour,
 * AniMapUseCase, CSApi and ApiHandler. The constructor and create only store the providers without
 * calling them. get() resolves each one in field order and passes the results to newInstance,
 * which invokes the constructor with the same ordering. Since no instance is kept, each get()
 * returns a new LastVisitUseCase.
 */
package com.rallemex.rallemex.network.usecases.widget;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class LastVisitUseCase_Factory implements Factory<LastVisitUseCase> {
  /**
   * The field is called localRepoProvider but holds a PreferenceStore provider; its value fills
   * the constructor's first parameter.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  private final Provider<AniMapUseCase> aniMapUseCaseProvider;

  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public LastVisitUseCase_Factory(Provider<PreferenceStore> localRepoProvider,
      Provider<AppBehaviour> appBehaviourProvider, Provider<AniMapUseCase> aniMapUseCaseProvider,
      Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.appBehaviourProvider = appBehaviourProvider;
    this.aniMapUseCaseProvider = aniMapUseCaseProvider;
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public LastVisitUseCase get() {
    // Argument order must match newInstance's parameter list. Adding or removing a dependency
    // means editing this call, create, the constructor and newInstance together.
    return newInstance(localRepoProvider.get(), appBehaviourProvider.get(), aniMapUseCaseProvider.get(), csApiProvider.get(), apiHandlerProvider.get());
  }

  public static LastVisitUseCase_Factory create(Provider<PreferenceStore> localRepoProvider,
      Provider<AppBehaviour> appBehaviourProvider, Provider<AniMapUseCase> aniMapUseCaseProvider,
      Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider) {
    return new LastVisitUseCase_Factory(localRepoProvider, appBehaviourProvider, aniMapUseCaseProvider, csApiProvider, apiHandlerProvider);
  }

  public static LastVisitUseCase newInstance(PreferenceStore localRepo, AppBehaviour appBehaviour,
      AniMapUseCase aniMapUseCase, CSApi csApi, ApiHandler apiHandler) {
    return new LastVisitUseCase(localRepo, appBehaviour, aniMapUseCase, csApi, apiHandler);
  }
}
