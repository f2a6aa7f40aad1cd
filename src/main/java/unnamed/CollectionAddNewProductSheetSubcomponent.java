/*
 * Dagger-android subcomponent, scoped to a fragment, that injects a CollectionAddNewProductSheet;
 * its Builder is the factory Dagger uses to create it.
 */
package unnamed;

import com.rallemex.rallemex.ui.collection.newproduct.CollectionAddNewProductSheet;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface CollectionAddNewProductSheetSubcomponent extends AndroidInjector<CollectionAddNewProductSheet> {
  interface Builder extends AndroidInjector.Factory<CollectionAddNewProductSheet> {
  }
}
