/*
 * Dagger Android subcomponent, scoped per fragment, that injects AddressListFragment; its nested
 * Builder serves as the injector factory.
 */
package unnamed;

import com.rallemex.rallemex.address.AddressListFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface AddressListFragmentSubcomponent extends AndroidInjector<AddressListFragment> {

    interface Builder extends AndroidInjector.Factory<AddressListFragment> {
    }
}
