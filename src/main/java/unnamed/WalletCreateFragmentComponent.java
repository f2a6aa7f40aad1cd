/*
 * Fragment-scoped Dagger AndroidInjector that supplies dependencies to WalletCreateFragment. Its
 * nested Builder acts as the injector factory Dagger uses to create it.
 */
package unnamed;

import com.rallemex.rallemex.wallet.create.WalletCreateFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface WalletCreateFragmentComponent extends AndroidInjector<WalletCreateFragment> {

    interface Builder extends AndroidInjector.Factory<WalletCreateFragment> {
    }
}
