package com.rallemex.rallemex.network.usecases.home;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.PreferenceStore;
import unnamed.i42;
import unnamed.t25;

public final class GiftFinderUseCase_Factory implements i42<GiftFinderUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  private final t25<AppBehaviour> appBehaviourProvider;

  private final t25<PreferenceStore> localRepoProvider;

  /**
   * Nulls are stored without checks. A null argument fails with a NullPointerException only once
   * get() dereferences it.
   */
  public GiftFinderUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider, t25<AppBehaviour> appBehaviourProvider,
      t25<PreferenceStore> localRepoProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
    this.localRepoProvider = localRepoProvider;
  }

  /**
   * Each call fetches all four values afresh and returns a new GiftFinderUseCase. Java evaluates
   * the arguments left to right, so csApiProvider is read first and localRepoProvider last.
   */
  @Override
  public GiftFinderUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get(), localRepoProvider.get());
  }

  public static GiftFinderUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider, t25<AppBehaviour> appBehaviourProvider,
      t25<PreferenceStore> localRepoProvider) {
    return new GiftFinderUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider, localRepoProvider);
  }

  /**
   * Takes ready values and passes them to the constructor in the same order, without touching the
   * stored fields.
   */
  public static GiftFinderUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour, PreferenceStore localRepo) {
    return new GiftFinderUseCase(csApi, apiHandler, appBehaviour, localRepo);
  }
}
