package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.coupon.coupons.CouponsFragment;

/**
 * Static field setters for CouponsFragment. Each one writes the field shown regardless of its
 * parameter's name, so those fields must stay accessible from this package.
 */
public final class CouponsFragmentMembersInjector implements MembersInjector<CouponsFragment> {
  public static void injectTracker(CouponsFragment instance, QueueExecutor tracker) {
    instance.couponQueueExecutor = tracker;
  }

  public static void injectPresenter(CouponsFragment instance,
      CouponsCollectManagement presenter) {
    instance.couponsCollectManagement = presenter;
  }

  public static void injectNavigator(CouponsFragment instance,
      CountryAndLanguagePreferences navigator) {
    instance.spHelper = navigator;
  }

  public static void injectViewModelFactory(CouponsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
