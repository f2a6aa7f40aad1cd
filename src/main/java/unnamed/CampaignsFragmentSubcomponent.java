/*
 * Dagger Android subcomponent with fragment scope that injects CampaignsFragment; its nested
 * Builder is the factory used to create it.
 */
package unnamed;

import com.rallemex.rallemex.ui.campaigns.list.CampaignsFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface CampaignsFragmentSubcomponent extends AndroidInjector<CampaignsFragment> {

    public interface Builder extends AndroidInjector.Factory<CampaignsFragment> {
    }
}
