/*
 * Dagger members injector that fills the view model factory field of a coupons sheet.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.rallemex.rallemex.coupon.sheets.CouponsAppliedSheet;
import com.rallemex.corev2.di.module.CoreViewModelFactory;

public final class CouponsAppliedSheetInjector implements MembersInjector<CouponsAppliedSheet> {
    private final Provider<CoreViewModelFactory> viewModelFactoryProvider;

    public CouponsAppliedSheetInjector(Provider<CoreViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(CouponsAppliedSheet instance) {
        // Takes a value from the provider on each injection and writes it through the static
        // helper.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly; it can also be called without a provider, given a ready factory.
     */
    public static void injectViewModelFactory(CouponsAppliedSheet couponsAppliedSheet, CoreViewModelFactory coreViewModelFactory) {
        couponsAppliedSheet.viewModelFactory = coreViewModelFactory;
    }
}
