/*
 * Dagger Android injector for ClapHomeFragment in fragment scope, with a nested builder that
 * serves as its injector factory.
 */
package unnamed;

import com.rallemex.rallemex.clap.home.ClapHomeFragment;
import com.rallemex.corev2.di.FragmentScope;

@FragmentScope
public abstract interface ClapHomeFragmentSubcomponent extends dagger.android.AndroidInjector<ClapHomeFragment> {
   public abstract static interface Builder extends dagger.android.AndroidInjector.Factory<ClapHomeFragment> {}
}
