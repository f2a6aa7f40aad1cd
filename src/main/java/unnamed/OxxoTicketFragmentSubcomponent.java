/*
 * Dagger Android subcomponent in fragment scope that injects OxxoTicketFragment. Its nested
 * factory interface creates the injector for a fragment instance.
 */
package unnamed;

import com.rallemex.rallemex.oxxo.OxxoTicketFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface OxxoTicketFragmentSubcomponent extends AndroidInjector<OxxoTicketFragment> {

    public interface OxxoTicketFragmentSubcomponentBuilder extends AndroidInjector.Factory<OxxoTicketFragment> {
    }
}
