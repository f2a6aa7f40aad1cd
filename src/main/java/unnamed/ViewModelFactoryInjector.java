/*
 * Dagger members injector for MyCouponsPageFragment. injectMembers takes a CoreViewModelFactory
 * from the provider on each call and stores it in the fragment's viewModelFactory field through
 * the static injectViewModelFactory. create wraps a provider in a new injector.
 */
package unnamed;

import dagger.MembersInjector;
import com.rallemex.corev2.di.module.CoreViewModelFactory;
import javax.inject.Provider;

public final class ViewModelFactoryInjector implements MembersInjector<MyCouponsPageFragment> {
  private final Provider<CoreViewModelFactory> viewModelFactoryProvider;

  public ViewModelFactoryInjector(Provider<CoreViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MyCouponsPageFragment instance) {
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }

  public static MembersInjector<MyCouponsPageFragment> create(Provider<CoreViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelFactoryInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(MyCouponsPageFragment instance,
      CoreViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
