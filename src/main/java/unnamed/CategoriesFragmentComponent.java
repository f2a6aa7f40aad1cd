/*
 * Dagger Android injector contract for CategoriesFragment, scoped per fragment, with a nested
 * factory interface that creates it.
 */
package unnamed;

import com.rallemex.rallemex.ui.categories.CategoriesFragment;
import com.rallemex.corev2.di.FragmentScope;

@FragmentScope
public interface CategoriesFragmentComponent extends dagger.android.AndroidInjector<CategoriesFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<CategoriesFragment> { }
}
