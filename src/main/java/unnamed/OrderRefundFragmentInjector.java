/*
 * Dagger members injector for OrderRefundFragment: each injectMembers call takes a
 * ViewModelProvider.Factory from the provider and stores it in the fragment's viewModelFactory
 * field.
 */
package unnamed;

import dagger.MembersInjector;
import com.rallemex.rallemex.order.OrderRefundFragment;
import javax.inject.Provider;

public final class OrderRefundFragmentInjector implements MembersInjector<OrderRefundFragment> {
    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

    public OrderRefundFragmentInjector(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(OrderRefundFragment instance) {
        // get() runs on every injection, so whether fragments share one factory depends on how the
        // provider is scoped.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<OrderRefundFragment> create(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OrderRefundFragmentInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(OrderRefundFragment instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
