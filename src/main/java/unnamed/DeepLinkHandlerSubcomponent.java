/*
 * Activity-scoped Dagger injector for the deep-link handling activity, with a nested factory
 * interface that creates it.
 */
package unnamed;

import com.rallemex.rallemex.ui.deeplink.DeepLinkHandlerActivity;
import com.rallemex.corev2.di.ActivityScope;

import dagger.android.AndroidInjector;

@ActivityScope
public interface DeepLinkHandlerSubcomponent extends AndroidInjector<DeepLinkHandlerActivity> {

    public interface Builder extends AndroidInjector.Factory<DeepLinkHandlerActivity> {
    }
}
