/*
 * Dagger factory for WalletAuthViewModel. On each call, get takes a fresh Api and AppBehaviour
 * from the two providers and passes them to newInstance, which calls the constructor, so every get
 * returns a new view model. create and newInstance expose the same two steps as static entry
 * points.
 */
package unnamed;

import dagger.internal.Factory;
import com.rallemex.rallemex.network.AppBehaviour;
import com.seltavel.codex.apis.Api;
import javax.inject.Provider;

public final class ApiBehaviourFactory implements Factory<WalletAuthViewModel> {
  public final Provider<Api> apiProvider;

  public final Provider<AppBehaviour> behaviourProvider;

  public ApiBehaviourFactory(Provider<Api> apiProvider, Provider<AppBehaviour> behaviourProvider) {
    this.apiProvider = apiProvider;
    this.behaviourProvider = behaviourProvider;
  }

  @Override
  public WalletAuthViewModel get() {
    return newInstance(apiProvider.get(), behaviourProvider.get());
  }

  public static ApiBehaviourFactory create(Provider<Api> apiProvider,
      Provider<AppBehaviour> behaviourProvider) {
    return new ApiBehaviourFactory(apiProvider, behaviourProvider);
  }

  public static WalletAuthViewModel newInstance(Api firstFakeApi, AppBehaviour fifthFakeAppBehaviour) {
    return new WalletAuthViewModel(firstFakeApi, fifthFakeAppBehaviour);
  }
}
