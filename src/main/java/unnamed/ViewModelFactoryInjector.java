package unnamed;

import dagger.MembersInjector;
import com.rallemex.corev2.di.module.CoreViewModelFactory;

public final class ViewModelFactoryInjector implements MembersInjector<MyCouponsFragment2> {
  /**
   * Assigns the field directly. Call this before the fragment reads viewModelFactory.
   */
  public static void injectViewModelFactory(MyCouponsFragment2 instance,
      CoreViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
