/*
 * Dagger Android subcomponent in fragment scope that injects GuestOrderTrackFragment. Its nested
 * factory interface creates the injector for a given fragment instance.
 */
package unnamed;

import com.rallemex.rallemex.ui.order.guestordertrack.GuestOrderTrackFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface GuestOrderTrackFragmentSubcomponent extends AndroidInjector<GuestOrderTrackFragment> {

    public interface GuestOrderTrackFragmentSubcomponentBuilder extends AndroidInjector.Factory<GuestOrderTrackFragment> {
    }
}
