package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import unnamed.PreferenceStore;
import unnamed.Provider2;

/**
 * Builds LoginUseCase from seven providers. It holds no state beyond them, so one factory can
 * serve any number of get() calls.
 */
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider2<ApiHandler> apiHandlerProvider;

  private final Provider2<AnalyticsManager> analyticsManagerProvider;

  private final Provider2<EmailAndPasswordLoginUseCase> emailAndPasswordLoginUseCaseProvider;

  private final Provider2<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider2<GoogleLoginUseCase> googleLoginUseCaseProvider;

  private final Provider2<PreferenceStore> localRepoProvider;

  private final Provider2<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider;

  /**
   * Providers are stored without a null check. A null one shows up only as a NullPointerException
   * on the first get(), not here.
   */
  public LoginUseCase_Factory(Provider2<ApiHandler> apiHandlerProvider,
      Provider2<AnalyticsManager> analyticsManagerProvider,
      Provider2<EmailAndPasswordLoginUseCase> emailAndPasswordLoginUseCaseProvider,
      Provider2<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider2<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider2<PreferenceStore> localRepoProvider,
      Provider2<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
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
    // Each call constructs a new LoginUseCase. Java evaluates arguments left to right, so the
    // providers are resolved in the listed order. If one throws, the later ones are never asked
    // and nothing is built.
    return newInstance(apiHandlerProvider.get(), analyticsManagerProvider.get(), emailAndPasswordLoginUseCaseProvider.get(), facebookLoginUseCaseProvider.get(), googleLoginUseCaseProvider.get(), localRepoProvider.get(), syncUserBasedInformationUseCaseProvider.get());
  }

  public static LoginUseCase_Factory create(Provider2<ApiHandler> apiHandlerProvider,
      Provider2<AnalyticsManager> analyticsManagerProvider,
      Provider2<EmailAndPasswordLoginUseCase> emailAndPasswordLoginUseCaseProvider,
      Provider2<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider2<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider2<PreferenceStore> localRepoProvider,
      Provider2<SyncUserBasedInformationUseCase> syncUserBasedInformationUseCaseProvider) {
    return new LoginUseCase_Factory(apiHandlerProvider, analyticsManagerProvider, emailAndPasswordLoginUseCaseProvider, facebookLoginUseCaseProvider, googleLoginUseCaseProvider, localRepoProvider, syncUserBasedInformationUseCaseProvider);
  }

  /**
   * Skips the providers for callers that already hold the dependencies. Arguments go straight to
   * the constructor in the same order.
   */
  public static LoginUseCase newInstance(ApiHandler apiHandler, AnalyticsManager analyticsManager,
      EmailAndPasswordLoginUseCase emailAndPasswordLoginUseCase,
      FacebookLoginUseCase facebookLoginUseCase, GoogleLoginUseCase googleLoginUseCase,
      PreferenceStore localRepo, SyncUserBasedInformationUseCase syncUserBasedInformationUseCase) {
    return new LoginUseCase(apiHandler, analyticsManager, emailAndPasswordLoginUseCase, facebookLoginUseCase, googleLoginUseCase, localRepo, syncUserBasedInformationUseCase);
  }
}
