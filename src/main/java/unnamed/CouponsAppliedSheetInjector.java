package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.coupon.sheets.CouponsAppliedSheet;
import com.rallemex.corev2.di.module.CoreViewModelFactory;

public final class CouponsAppliedSheetInjector implements MembersInjector<CouponsAppliedSheet> {
    /**
     * Assigns the field directly, replacing any existing value, null included.
     */
    public static void injectViewModelFactory(CouponsAppliedSheet couponsAppliedSheet, CoreViewModelFactory coreViewModelFactory) {
        couponsAppliedSheet.viewModelFactory = coreViewModelFactory;
    }
}
