/*
 * Declares an AndroidInjector for CampaignDetailSheet under FragmentScope, with a nested Builder
 * typed as the AndroidInjector.Factory that creates it.
 */
package unnamed;

import com.rallemex.rallemex.ui.campaigns.dialog.CampaignDetailSheet;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface CampaignDetailSheetSubcomponent extends AndroidInjector<CampaignDetailSheet> {
    interface Builder extends AndroidInjector.Factory<CampaignDetailSheet> {
    }
}
