/*
 * Dagger members injector for the wallet refund fragment. On each call, injectMembers asks the
 * provider for a CoreViewModelFactory and assigns it to the fragment's viewModelFactory field
 * through the static helper, which can also be called on its own.
 */
package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.wallet.refund.WalletRefundFragment;
import com.rallemex.corev2.di.module.CoreViewModelFactory;
import javax.inject.Provider;

public final class WalletRefundFragmentInjector implements MembersInjector<WalletRefundFragment> {
    private final Provider<CoreViewModelFactory> viewModelFactoryProvider;

    public WalletRefundFragmentInjector(Provider<CoreViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(WalletRefundFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Factory used in place of the constructor; it returns the injector typed as MembersInjector.
     */
    public static MembersInjector<WalletRefundFragment> create(Provider<CoreViewModelFactory> viewModelFactoryProvider) {
        return new WalletRefundFragmentInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(WalletRefundFragment instance, CoreViewModelFactory coreViewModelFactory) {
        instance.viewModelFactory = coreViewModelFactory;
    }
}
