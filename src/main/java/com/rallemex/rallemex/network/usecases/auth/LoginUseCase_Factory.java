/*
 * Supplies LoginUseCase objects to the injection graph. The constructor, or the static create
 * method, only stores seven javax.inject providers. Each call to get() then asks every provider
 * for a value and passes the results to newInstance, which calls the LoginUseCase constructor. No
 * provider is used while the factory is being built, so each one only has to be usable by the
 * first get().
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EmailAndPasswordLoginUseCase> emailAndPasswordLoginUseCaseProvider;

  private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;

  /**
   * Supplies the PreferenceStore that becomes the localRepo argument; the argument position, not
   * the name, ties it to LoginUseCase's constructor.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  private final Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider;

  public LoginUseCase_Factory(Provider<ApiHandler> apiHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EmailAndPasswordLoginUseCase> emailAndPasswordLoginUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<PreferenceStore> localRepoProvider,
      Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.emailAndPasswordLoginUseCaseProvider = emailAndPasswordLoginUseCaseProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.localRepoProvider = localRepoProvider;
    this.syncUserBasedInformationUseCaseProvider = syncUserBasedInformationUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // Queries the providers left to right in newInstance's parameter order, so a provider that
    // throws stops the build before any later provider is asked. A new LoginUseCase results every
    // time, while whether its dependencies are shared depends on what each provider returns.
    return newInstance(apiHandlerProvider.get(), analyticsManagerProvider.get(), emailAndPasswordLoginUseCaseProvider.get(), facebookLoginUseCaseProvider.get(), googleLoginUseCaseProvider.get(), localRepoProvider.get(), syncUserBasedInformationUseCaseProvider.get());
  }

  /**
   * Gives the same object as calling the constructor; the providers are stored unchecked, so a
   * null one only fails once get() dereferences it.
   */
  public static LoginUseCase_Factory create(Provider<ApiHandler> apiHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EmailAndPasswordLoginUseCase> emailAndPasswordLoginUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<PreferenceStore> localRepoProvider,
      Provider<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
    return new LoginUseCase_Factory(apiHandlerProvider, analyticsManagerProvider, emailAndPasswordLoginUseCaseProvider, facebookLoginUseCaseProvider, googleLoginUseCaseProvider, localRepoProvider, syncUserBasedInformationUseCaseProvider);
  }

  /**
   * Builds a LoginUseCase directly from instances the caller already holds, with no provider
   * involved.
   */
  public static LoginUseCase newInstance(ApiHandler apiHandler, AnalyticsManager analyticsManager,
      EmailAndPasswordLoginUseCase emailAndPasswordLoginUseCase,
      FacebookLoginUseCase facebookLoginUseCase, GoogleLoginUseCase googleLoginUseCase,
      PreferenceStore localRepo, SyncUserBasedInformationUseCase syncUserBasedInformationUseCase) {
    return new LoginUseCase(apiHandler, analyticsManager, emailAndPasswordLoginUseCase, facebookLoginUseCase, googleLoginUseCase, localRepo, syncUserBasedInformationUseCase);
  }
}
