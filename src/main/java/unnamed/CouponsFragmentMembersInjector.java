/*
 * Dagger members injector that sets four fields of a CouponsFragment. injectMembers takes one
 * value from each provider and passes it to a static setter in a fixed order: tracker, presenter,
 * navigator, view-model factory. The static setters let component code assign fields with values
 * it already holds. Provider names differ from the fields they fill: trackerProvider sets
 * couponQueueExecutor and navigatorProvider sets spHelper.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.rallemex.rallemex.coupon.coupons.CouponsFragment;

public final class CouponsFragmentMembersInjector implements MembersInjector<CouponsFragment> {
  private final Provider<QueueExecutor> trackerProvider;
  private final Provider<CouponsCollectManagement> presenterProvider;
  private final Provider<PreferenceHelper> navigatorProvider;
  private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public CouponsFragmentMembersInjector(Provider<QueueExecutor> trackerProvider,
      Provider<CouponsCollectManagement> presenterProvider, Provider<PreferenceHelper> navigatorProvider,
      Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    // Whether each get() returns a new or shared instance depends on how that provider's binding
    // is scoped.
    injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTracker(CouponsFragment instance, QueueExecutor tracker) {
    // Direct assignment from another package requires these fragment fields to stay public.
    instance.couponQueueExecutor = tracker;
  }

  public static void injectPresenter(CouponsFragment instance,
      CouponsCollectManagement presenter) {
    instance.couponsCollectManagement = presenter;
  }

  public static void injectNavigator(CouponsFragment instance,
      PreferenceHelper navigator) {
    instance.spHelper = navigator;
  }

  public static void injectViewModelFactory(CouponsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
