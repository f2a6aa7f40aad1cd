package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.wallet.refund.WalletRefundFragment;
import com.rallemex.corev2.di.module.CoreViewModelFactory;

public final class WalletRefundFragmentInjector implements MembersInjector<WalletRefundFragment> {
    private final Provider2<CoreViewModelFactory> viewModelFactoryProvider;

    public WalletRefundFragmentInjector(Provider2<CoreViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(WalletRefundFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<WalletRefundFragment> create(Provider2<CoreViewModelFactory> viewModelFactoryProvider) {
        return new WalletRefundFragmentInjector(viewModelFactoryProvider);
    }

    /**
     * Writes the factory straight into the fragment's field. Neither argument is checked.
     */
    public static void injectViewModelFactory(WalletRefundFragment instance, CoreViewModelFactory coreViewModelFactory) {
        instance.viewModelFactory = coreViewModelFactory;
    }
}
