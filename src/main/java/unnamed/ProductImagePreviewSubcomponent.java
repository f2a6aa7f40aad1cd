/*
 * Fragment-scoped Dagger injector for the product image preview fragment, whose builder creates
 * the subcomponent from a fragment instance.
 */
package unnamed;

import com.rallemex.rallemex.productdetail.ProductImagePreviewFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface ProductImagePreviewSubcomponent extends AndroidInjector<ProductImagePreviewFragment> {

    interface Builder extends AndroidInjector.Factory<ProductImagePreviewFragment> {

    }
}
