package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.wallet.refund.WalletRefundFragment;
import com.rallemex.corev2.di.module.CoreViewModelFactory;

public final class WalletRefundFragmentInjector implements MembersInjector<WalletRefundFragment> {
    /**
     * Writes the factory straight into the fragment's field. Neither argument is checked.
     */
    public static void injectViewModelFactory(WalletRefundFragment instance, CoreViewModelFactory coreViewModelFactory) {
        instance.viewModelFactory = coreViewModelFactory;
    }
}
