/*
 * Dagger subcomponent that injects a SupportFragment in fragment scope; the nested Builder is its
 * injector factory.
 */
package unnamed;

import com.rallemex.rallemex.support.SupportFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface SupportSubcomponent extends AndroidInjector<SupportFragment> {
  interface Builder extends AndroidInjector.Factory<SupportFragment> {}
}
