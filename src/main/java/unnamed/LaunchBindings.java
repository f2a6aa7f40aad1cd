/*
 * Registers on the given component four view-model factories keyed by class, plus one member
 * injector keyed by HomeActivity. The factories are lambdas or constructor references, so no
 * provider is read during contribute. Providers are read only when a view model is created, and
 * each creation builds its own use-case objects. The injector fills nine HomeActivity fields from
 * the same component's providers, so those providers must be set on c before an activity is
 * injected.
 */
package unnamed;

import com.rallemex.rallemex.ShoppingCartViewModel;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.network.usecases.checkout.CheckoutShoppingCartGetUseCase;
import com.rallemex.rallemex.network.usecases.customer.CustomerInfoUseCase;

import dagger.MembersInjector;

/**
 * The start of the app: the home activity's injector and the view models it makes (its own, the
 * general data's, the basket's and the deep-link check's).
 */
final class LaunchBindings {
    /**
     * Private constructor: the class is used only through its static contribute method.
     */
    private LaunchBindings() {
    }

    static void contribute(AppComponent2 c) {
        // Constructor references to no-argument constructors, so these two view models take
        // nothing from the component.
        c.viewModels.put(HomeViewModel.class, HomeViewModel::new);
        c.viewModels.put(DeepLinkViewModel.class, DeepLinkViewModel::new);
        // The two use cases are built inside the lambda, so every GeneralViewModel gets fresh
        // ones. Each use case calls csApiProvider, apiHandlerProvider and preferenceStoreProvider
        // on its own; whether they share instances depends on those providers.
        // appBehaviourProvider is also called twice.
        c.viewModels.put(GeneralViewModel.class, () -> new GeneralViewModel(
                c.apiProvider.get(),
                c.analyticsHubProvider.get(),
                c.preferenceHelperProvider.get(),
                new CustomerInfoUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(),
                        c.preferenceStoreProvider.get(), c.appBehaviourProvider.get()),
                new CheckoutShoppingCartGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(),
                        c.preferenceStoreProvider.get()),
                c.appBehaviourProvider.get()));
        // Six providers are read in constructor order each time a ShoppingCartViewModel is
        // created.
        c.viewModels.put(ShoppingCartViewModel.class, () -> new ShoppingCartViewModel(
                c.apiProvider.get(),
                c.preferenceHelperProvider.get(),
                c.resourcesProvider.get(),
                c.contextProvider.get(),
                c.analyticsHubProvider.get(),
                c.segmentEventTrackerProvider.get()));
        // The cast gives the lambda the MembersInjector<HomeActivity> type, so instance is typed
        // as HomeActivity and its fields can be assigned. injectorFactory wraps that injector
        // before it is stored under HomeActivity.class.
        c.injectorFactories.put(HomeActivity.class, AppComponent2.injectorFactory((MembersInjector<HomeActivity>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.routerHelper = c.routerHelperProvider.get();
            instance.facebookLoginHelper = c.facebookLoginHelperProvider.get();
            instance.analyticsManager = c.analyticsManagerProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.localRepo = c.localRepoProvider.get();
            instance.sessionManager = c.sessionManagerProvider.get();
            instance.appBehaviour = c.appBehaviourProvider.get();
        }));
    }
}
