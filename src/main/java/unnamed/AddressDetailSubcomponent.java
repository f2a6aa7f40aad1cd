/*
 * Dagger subcomponent that injects an AddressDetailFragment in fragment scope, with its factory
 * declared as the nested Builder interface.
 */
package unnamed;

import com.rallemex.rallemex.address.AddressDetailFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface AddressDetailSubcomponent extends AndroidInjector<AddressDetailFragment> {
  interface Builder extends AndroidInjector.Factory<AddressDetailFragment> {}
}
