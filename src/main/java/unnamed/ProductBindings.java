/*
 * Fills an AppComponent2's view-model and injector maps for the product detail, comment, image
 * preview, clap and celebrity video screens. Each view-model entry is a supplier that builds a
 * fresh view model from the component's providers whenever it is called. Each injector entry sets
 * a fragment's fields from those same providers. Every provider is read inside a lambda, so
 * nothing is resolved until a view model is asked for or a fragment is injected. Three screens are
 * registered through a Builder that ignores the fragment it is given; the rest go through
 * AppComponent2.injectorFactory.
 */
package unnamed;

import com.rallemex.rallemex.celebrity.CelebrityVideoCreateFragment;
import com.rallemex.rallemex.celebrity.CelebrityVideoReceiverPreviewFragment;
import com.rallemex.rallemex.celebrity.CelebrityVideoSenderPreviewFragment;
import com.rallemex.rallemex.clap.create.ClapCreateFragment;
import com.rallemex.rallemex.clap.detail.ClapProductDetailFragment;
import com.rallemex.rallemex.clap.home.ClapHomeFragment;
import com.rallemex.rallemex.clap.products.ClapProductsFragment;
import com.rallemex.rallemex.clap.view.ClapViewFragment;
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductDetailAdvertUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductDetailRecommendedUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductWalletGiftBannerUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductsRecommendedSuggestGetUseCase;
import com.rallemex.rallemex.productcomment.ProductCommentFragment;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.rallemex.productdetail.ProductDetailViewModel;
import com.rallemex.rallemex.productdetail.ProductImagePreviewFragment;
import dagger.MembersInjector;

/**
 * Injectors and view models of the product and clap screens, added to the component's maps.
 */
final class ProductBindings {
    /**
     * Holds no state; the class only serves as a home for contribute.
     */
    private ProductBindings() {
    }

    /**
     * Only puts entries into c.viewModels and c.injectorFactories. The provider fields of c are
     * read later, inside the lambdas, so they must be set before the first view model is built or
     * the first fragment is injected, not before this call.
     */
    static void contribute(AppComponent2 c) {
        // Each supplier calls get on its providers every time it runs, so each call yields a new
        // view model. Argument order follows each constructor: the clap detail model takes
        // preferences before analytics, while the product detail model below takes analytics
        // before preferences.
        c.viewModels.put(ClapProductDetailViewModel.class, () -> new ClapProductDetailViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get(), c.analyticsHubProvider.get()));
        c.viewModels.put(CelebrityVideoViewModel.class, () -> new CelebrityVideoViewModel(c.apiProvider.get()));
        c.viewModels.put(ClapCreateViewModel.class, () -> new ClapCreateViewModel(c.apiProvider.get()));
        c.viewModels.put(ClapHomeViewModel.class, () -> new ClapHomeViewModel(c.apiProvider.get()));
        c.viewModels.put(ClapProductsViewModel.class, () -> new ClapProductsViewModel(c.apiProvider.get()));
        c.viewModels.put(ClapViewModel.class, () -> new ClapViewModel(c.apiProvider.get()));
        c.viewModels.put(ProductCommentViewModel.class, () -> new ProductCommentViewModel(c.apiProvider.get()));
        // Besides its three providers, the product detail model gets three new use cases per
        // instance. ProductDetailRecommendedUseCase wraps its own new AniMapUseCase and
        // ProductDetailAdvertUseCase, and the api handler and cs api inside all of them come from
        // c's providers.
        c.viewModels.put(ProductDetailViewModel.class, () -> new ProductDetailViewModel(c.apiProvider.get(), c.analyticsHubProvider.get(), c.preferenceHelperProvider.get(), new ProductDetailRecommendedUseCase(c.apiHandlerProvider.get(), c.appBehaviourProvider.get(), new AniMapUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ProductDetailAdvertUseCase(c.apiHandlerProvider.get(), c.csApiProvider.get())), new ProductsRecommendedSuggestGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ProductWalletGiftBannerUseCase(c.csApiProvider.get())));
        // The injector for a fragment class sets the listed fields one by one; any field not
        // listed here is left untouched by this injector.
        c.injectorFactories.put(ClapProductDetailFragment.class, AppComponent2.injectorFactory((MembersInjector<ClapProductDetailFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.analyticsManager = c.analyticsManagerProvider.get();
        }));
        c.injectorFactories.put(ProductDetailFragment.class, AppComponent2.injectorFactory((MembersInjector<ProductDetailFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.gson = c.gsonProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.analyticsManager = c.analyticsManagerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            // Coupon handling and its queue executor are created per injection rather than taken
            // from a provider, so each injected detail fragment gets its own pair.
            instance.couponsCollectManagement = new CouponsCollectManagement(c.apiProvider.get(), c.preferenceHelperProvider.get());
            instance.couponQueueExecutor = new QueueExecutor();
        }));
        // The Builder ignores the fragment passed to it and returns an injector lambda that sets
        // two fields. The put on the next line hands out this same Builder each time it is called.
        CelebrityVideoCreateFragmentSubcomponent.Builder celebrityVideoCreateFragmentFactory = fragment -> (CelebrityVideoCreateFragmentSubcomponent) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        };
        c.injectorFactories.put(CelebrityVideoCreateFragment.class, () -> celebrityVideoCreateFragmentFactory);
        c.injectorFactories.put(CelebrityVideoReceiverPreviewFragment.class, AppComponent2.injectorFactory((MembersInjector<CelebrityVideoReceiverPreviewFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // The sender preview gets only the reselection listener, with no view model factory.
        c.injectorFactories.put(CelebrityVideoSenderPreviewFragment.class, AppComponent2.injectorFactory((MembersInjector<CelebrityVideoSenderPreviewFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
        }));
        c.injectorFactories.put(ClapCreateFragment.class, AppComponent2.injectorFactory((MembersInjector<ClapCreateFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        ClapHomeFragmentSubcomponent.Builder clapHomeFragmentFactory = fragment -> (ClapHomeFragmentSubcomponent) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            // This screen's analyticsManager field is filled from analyticsHubProvider, the one
            // the view models use, rather than from analyticsManagerProvider as on the other
            // fragments here.
            instance.analyticsManager = c.analyticsHubProvider.get();
        };
        c.injectorFactories.put(ClapHomeFragment.class, () -> clapHomeFragmentFactory);
        c.injectorFactories.put(ClapProductsFragment.class, AppComponent2.injectorFactory((MembersInjector<ClapProductsFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(ClapViewFragment.class, AppComponent2.injectorFactory((MembersInjector<ClapViewFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(ProductCommentFragment.class, AppComponent2.injectorFactory((MembersInjector<ProductCommentFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        // This uses the same Builder shape as the celebrity video and clap home entries. Besides
        // the listener, the preview fragment gets analytics, preferences and the view model
        // factory.
        ProductImagePreviewSubcomponent.Builder productImagePreviewFragmentFactory = fragment -> (ProductImagePreviewSubcomponent) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.analyticsManager = c.analyticsManagerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        };
        c.injectorFactories.put(ProductImagePreviewFragment.class, () -> productImagePreviewFragmentFactory);
    }
}
