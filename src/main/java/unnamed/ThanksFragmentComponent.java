/*
 * Fragment-scoped Dagger injector for ThanksFragment, whose nested Builder serves as its
 * AndroidInjector factory.
 */
package unnamed;

import com.rallemex.rallemex.thanks.ThanksFragment;
import com.rallemex.corev2.di.FragmentScope;

@FragmentScope
public interface ThanksFragmentComponent extends dagger.android.AndroidInjector<ThanksFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<ThanksFragment> {
    }
}
