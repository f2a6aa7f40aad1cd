/*
 * Supplies RecoverOrChangePasswordUseCase objects to the injection graph. Seven providers are
 * stored when the factory is made, and they are not touched until get() runs. At that point each
 * provider is asked for one value, and newInstance hands the values to the
 * RecoverOrChangePasswordUseCase constructor. Two of those values are the ChangePasswordUseCase
 * and RecoveryPasswordUseCase objects, so getting this use case also builds or fetches both of
 * them.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class RecoverOrChangePasswordUseCase_Factory implements Factory<RecoverOrChangePasswordUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  /**
   * Holds the PreferenceStore provider whose value is passed as the localRepo argument, third in
   * every argument list here.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<RecoveryPasswordUseCase> recoveryPasswordUseCaseProvider;

  private final Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider;

  public RecoverOrChangePasswordUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<RecoveryPasswordUseCase> recoveryPasswordUseCaseProvider,
      Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.localRepoProvider = localRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.recoveryPasswordUseCaseProvider = recoveryPasswordUseCaseProvider;
    this.syncUserBasedInformationUseCaseProvider = syncUserBasedInformationUseCaseProvider;
  }

  @Override
  public RecoverOrChangePasswordUseCase get() {
    // Asks the seven providers in constructor order, so a failure in an early provider means no
    // later provider is called. The result is always a newly constructed use case, even when the
    // providers hand back shared instances.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), localRepoProvider.get(), analyticsManagerProvider.get(), changePasswordUseCaseProvider.get(), recoveryPasswordUseCaseProvider.get(), syncUserBasedInformationUseCaseProvider.get());
  }

  /**
   * Static shortcut that wraps the constructor without validating its arguments; a null provider
   * shows up only as a NullPointerException from get().
   */
  public static RecoverOrChangePasswordUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<RecoveryPasswordUseCase> recoveryPasswordUseCaseProvider,
      Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
    return new RecoverOrChangePasswordUseCase_Factory(csApiProvider, apiHandlerProvider, localRepoProvider, analyticsManagerProvider, changePasswordUseCaseProvider, recoveryPasswordUseCaseProvider, syncUserBasedInformationUseCaseProvider);
  }

  /**
   * Builds the use case from ready instances. Keeping the parameter order identical to the
   * RecoverOrChangePasswordUseCase constructor is what lets get() forward the provider values
   * positionally.
   */
  public static RecoverOrChangePasswordUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      PreferenceStore localRepo, AnalyticsManager analyticsManager,
      ChangePasswordUseCase changePasswordUseCase,
      RecoveryPasswordUseCase recoveryPasswordUseCase,
      SyncUserBasedInformationUseCase syncUserBasedInformationUseCase) {
    return new RecoverOrChangePasswordUseCase(csApi, apiHandler, localRepo, analyticsManager, changePasswordUseCase, recoveryPasswordUseCase, syncUserBasedInformationUseCase);
  }
}
