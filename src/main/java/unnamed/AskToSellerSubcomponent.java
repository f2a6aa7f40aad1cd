/*
 * Dagger Android subcomponent that injects an AskToSellerActivity in activity scope, with a
 * factory that creates the injector.
 */
package unnamed;

import com.rallemex.rallemex.asktoseller.AskToSellerActivity;
import com.rallemex.corev2.di.ActivityScope;

import dagger.android.AndroidInjector;

@ActivityScope
public interface AskToSellerSubcomponent extends AndroidInjector<AskToSellerActivity> {
    interface Factory extends AndroidInjector.Factory<AskToSellerActivity> {
    }
}
