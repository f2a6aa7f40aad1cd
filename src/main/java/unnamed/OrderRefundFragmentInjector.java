package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.order.OrderRefundFragment;

public final class OrderRefundFragmentInjector implements MembersInjector<OrderRefundFragment> {
    /**
     * Assigns the field directly. It must run before the fragment reads viewModelFactory.
     */
    public static void injectViewModelFactory(OrderRefundFragment instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
