package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.ui.collection.CollectionFragment;

public final class CollectionFragmentInjector implements MembersInjector<CollectionFragment> {
  public static void injectSpHelper(CollectionFragment instance, PreferenceHelper preferenceHelper) {
    // Assigns the field directly, so spHelper must stay public on CollectionFragment.
    instance.spHelper = preferenceHelper;
  }
}
