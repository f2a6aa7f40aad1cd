/*
 * Dagger members injector for CollectionFragment: each injectMembers call asks the provider for a
 * PreferenceHelper and stores it in the fragment's spHelper field through the static
 * injectSpHelper.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.rallemex.rallemex.ui.collection.CollectionFragment;

public final class CollectionFragmentInjector implements MembersInjector<CollectionFragment> {
  private final Provider<PreferenceHelper> spHelperProvider;

  public CollectionFragmentInjector(Provider<PreferenceHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(CollectionFragment instance, PreferenceHelper preferenceHelper) {
    instance.spHelper = preferenceHelper;
  }
}
