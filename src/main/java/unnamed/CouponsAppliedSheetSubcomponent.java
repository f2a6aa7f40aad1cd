/*
 * Dagger fragment-scoped subcomponent that injects CouponsAppliedSheet, created through its nested
 * Builder factory.
 */
package unnamed;

import com.rallemex.rallemex.coupon.sheets.CouponsAppliedSheet;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface CouponsAppliedSheetSubcomponent extends AndroidInjector<CouponsAppliedSheet> {

    public interface Builder extends AndroidInjector.Factory<CouponsAppliedSheet> {
    }
}
