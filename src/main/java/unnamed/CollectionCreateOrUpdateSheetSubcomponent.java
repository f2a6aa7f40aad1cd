/*
 * Dagger Android subcomponent scoped to a fragment that injects CollectionCreateOrUpdateSheet; its
 * nested factory lets the graph create one per sheet.
 */
package unnamed;

import com.rallemex.rallemex.ui.collection.createorupdate.CollectionCreateOrUpdateSheet;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface CollectionCreateOrUpdateSheetSubcomponent extends AndroidInjector<CollectionCreateOrUpdateSheet> {

    public interface Builder extends AndroidInjector.Factory<CollectionCreateOrUpdateSheet> {
    }
}
