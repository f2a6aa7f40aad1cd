/*
 * Dagger-Android subcomponent that injects CelebrityVideoCreateFragment within fragment scope.
 */
package unnamed;

import com.rallemex.rallemex.celebrity.CelebrityVideoCreateFragment;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface CelebrityVideoCreateFragmentSubcomponent extends AndroidInjector<CelebrityVideoCreateFragment> {

    /**
     * Factory Dagger uses to create this subcomponent for a given fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<CelebrityVideoCreateFragment> {
    }

}
