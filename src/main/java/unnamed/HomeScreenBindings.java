/*
 * Registers on an AppComponent2 how to build the view models and how to fill the injected fields
 * of the home, catalogue, collection, campaign, content, filter and search screens. contribute
 * puts one creator lambda per view model class into c.viewModels and one injector source per
 * screen class into c.injectorFactories. Nothing is built while contribute runs, only when one of
 * these lambdas is invoked later. Each creator reads the component's providers at that moment and
 * builds its use cases anew, so use cases are never shared between view models or between two
 * arguments of one view model.
 */
package unnamed;

import com.rallemex.rallemex.citysearch.CitySearchFragment;
import com.rallemex.rallemex.content.ContentFragment;
import com.rallemex.rallemex.favorite.FavoriteFragment;
import com.rallemex.rallemex.home.LanguageAndCountryFragment;
import com.rallemex.rallemex.network.usecases.CommentsWithStarGetUseCase;
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase;
import com.rallemex.rallemex.network.usecases.categories.CategoriesUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionNewUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionUpdateUseCase;
import com.rallemex.rallemex.network.usecases.contents.SeoContentUseCase;
import com.rallemex.rallemex.network.usecases.filter.FilterGetUseCase;
import com.rallemex.rallemex.network.usecases.home.GiftFinderUseCase;
import com.rallemex.rallemex.network.usecases.home.HomeSearchKeywordUseCase;
import com.rallemex.rallemex.network.usecases.home.HomeUseCase;
import com.rallemex.rallemex.network.usecases.order.ActiveOrderUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderGuestUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductAdvertUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductGetUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductsRecommendedSuggestGetUseCase;
import com.rallemex.rallemex.network.usecases.products.SimilarProductsAndCommentsGetUseCase;
import com.rallemex.rallemex.network.usecases.products.segment.ProductsSegmentUseCase;
import com.rallemex.rallemex.network.usecases.products.segment.PromotionSegmentUseCase;
import com.rallemex.rallemex.network.usecases.search.SearchSuggestGetUseCase;
import com.rallemex.rallemex.network.usecases.segment.SegmentCollectionProductGetUseCase;
import com.rallemex.rallemex.network.usecases.widget.LastVisitUseCase;
import com.rallemex.rallemex.network.usecases.widget.RecommendProductsUseCase;
import com.rallemex.rallemex.network.usecases.widget.SimilarLastVisitUseCase;
import com.rallemex.rallemex.ui.campaigns.dialog.CampaignDetailSheet;
import com.rallemex.rallemex.ui.campaigns.list.CampaignsFragment;
import com.rallemex.rallemex.ui.categories.CategoriesFragment;
import com.rallemex.rallemex.ui.collection.CollectionFragment;
import com.rallemex.rallemex.ui.collection.CollectionTabItemFragment;
import com.rallemex.rallemex.ui.collection.collectiondetail.CollectionDetailFragment;
import com.rallemex.rallemex.ui.collection.createorupdate.CollectionCreateOrUpdateSheet;
import com.rallemex.rallemex.ui.collection.newproduct.CollectionAddNewProductSheet;
import com.rallemex.rallemex.ui.collection.updateproduct.CollectionUpdateProductSheet;
import com.rallemex.rallemex.ui.contents.ContentTemplateSheet;
import com.rallemex.rallemex.ui.currency.CurrencySelectFragment;
import com.rallemex.rallemex.ui.home.HomeFragment;
import com.rallemex.rallemex.ui.products.filter.FilterCategoryFragment;
import com.rallemex.rallemex.ui.products.filter.FilterChooseFragment;
import com.rallemex.rallemex.ui.products.filter.FilterFragment;
import com.rallemex.rallemex.ui.products.filter.FilterPriceFragment;
import com.rallemex.rallemex.ui.products.filter.FilterViewModel;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;
import com.rallemex.rallemex.ui.products.similars.SimilarProductsSheet;
import com.rallemex.rallemex.ui.search.SearchFragment;
import com.rallemex.rallemex.ui.webview.HtmlContentSheet;
import dagger.MembersInjector;

/**
 * Injectors and view models of the home, catalogue and collection screens, added to the component's maps.
 */
final class HomeScreenBindings {
    /**
     * The constructor is private and never called, so the class exists only to hold the static
     * contribute.
     */
    private HomeScreenBindings() {
    }

    /**
     * Must run before c is asked for any class listed here, since these entries are what tell c
     * how to build it. It only adds map entries, and a later put for the same class on the same
     * map would replace an entry made here. The provider fields of c are read inside the lambdas,
     * not now, so they only need to be set before the first lambda runs.
     */
    static void contribute(AppComponent2 c) {
        // Each view model entry is a no-argument lambda that returns a new instance on every call.
        // The map holds recipes, not instances, and how often a recipe runs depends on the caller.
        c.viewModels.put(CountryLanguageViewModel.class, () -> new CountryLanguageViewModel(c.apiProvider.get()));
        c.viewModels.put(SharedViewModel.class, () -> new SharedViewModel(c.appBehaviourProvider.get()));
        // HomeSectionsViewModel2 takes the older API object with the preference helper and the
        // analytics hub, and no use cases.
        c.viewModels.put(HomeSectionsViewModel2.class, () -> new HomeSectionsViewModel2(c.apiProvider.get(), c.preferenceHelperProvider.get(), c.analyticsHubProvider.get()));
        // FavoriteViewModel's SegmentCollectionProductGetUseCase is built from the CS API alone,
        // without the API handler that most use cases here also take.
        c.viewModels.put(FavoriteViewModel.class, () -> new FavoriteViewModel(c.apiProvider.get(), c.analyticsHubProvider.get(), c.appBehaviourProvider.get(), c.preferenceHelperProvider.get(), c.segmentEventTrackerProvider.get(), new SegmentCollectionProductGetUseCase(c.csApiProvider.get())));
        c.viewModels.put(FavoriteAniViewModel.class, () -> new FavoriteAniViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get(), c.analyticsHubProvider.get()));
        // A new CategoriesUseCase is built for each CategoriesViewModel created.
        c.viewModels.put(CategoriesViewModel.class, () -> new CategoriesViewModel(c.appBehaviourProvider.get(), c.segmentEventTrackerProvider.get(), new CategoriesUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.preferenceHelperProvider.get()));
        // HomeScreenViewModel gets several use cases plus shared services. LastVisitUseCase and
        // SimilarLastVisitUseCase each get their own new AniMapUseCase, and the preference store
        // goes to several use cases and to the view model itself. Many arguments share a type, so
        // their order must follow the constructor exactly: swapping two same-typed values would
        // still compile.
        c.viewModels.put(HomeScreenViewModel.class, () -> new HomeScreenViewModel(new GiftFinderUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get(), c.preferenceStoreProvider.get()), c.appBehaviourProvider.get(), new HomeUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ActiveOrderUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderGuestUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new HomeSearchKeywordUseCase(c.preferenceStoreProvider.get(), c.csApiProvider.get(), c.apiHandlerProvider.get()), new LastVisitUseCase(c.preferenceStoreProvider.get(), c.appBehaviourProvider.get(), new AniMapUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.csApiProvider.get(), c.apiHandlerProvider.get()), new SimilarLastVisitUseCase(c.preferenceStoreProvider.get(), c.appBehaviourProvider.get(), new AniMapUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.csApiProvider.get(), c.apiHandlerProvider.get()), c.preferenceStoreProvider.get(), new ProductsSegmentUseCase(), new PromotionSegmentUseCase(), c.analyticsHubProvider.get()));
        // AddressSearchViewModel uses the older API object and the preference helper directly,
        // with no use case in between.
        c.viewModels.put(AddressSearchViewModel.class, () -> new AddressSearchViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(SeoContentViewModel.class, () -> new SeoContentViewModel(new SeoContentUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // ProductGetUseCase nests ProductAdvertUseCase and ProductsRecommendedSuggestGetUseCase,
        // both built from the same CS API. The same chain is built again, separately, for
        // ProductListViewModel2.
        c.viewModels.put(FilterViewModel.class, () -> new FilterViewModel(new FilterGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ProductGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), new ProductAdvertUseCase(c.csApiProvider.get()), new ProductsRecommendedSuggestGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())), c.preferenceHelperProvider.get()));
        // SimilarProductsViewModel gets one use case. It combines recommended products, through
        // RecommendProductsUseCase with its own AniMapUseCase, with starred comments and the API
        // handler.
        c.viewModels.put(SimilarProductsViewModel.class, () -> new SimilarProductsViewModel(new SimilarProductsAndCommentsGetUseCase(new RecommendProductsUseCase(c.appBehaviourProvider.get(), new AniMapUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.csApiProvider.get(), c.apiHandlerProvider.get()), new CommentsWithStarGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.apiHandlerProvider.get())));
        // CollectionSaveViewModel gets an update use case and a create use case, each built per
        // view model, plus app behaviour and the segment tracker.
        c.viewModels.put(CollectionSaveViewModel.class, () -> new CollectionSaveViewModel(new CollectionUpdateUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CollectionNewUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), c.appBehaviourProvider.get(), c.segmentEventTrackerProvider.get()));
        // SearchViewModel builds a separate SimilarLastVisitUseCase chain from the one given to
        // HomeScreenViewModel, so no state in it is shared between the two.
        c.viewModels.put(SearchViewModel.class, () -> new SearchViewModel(c.preferenceHelperProvider.get(), new SearchSuggestGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new SimilarLastVisitUseCase(c.preferenceStoreProvider.get(), c.appBehaviourProvider.get(), new AniMapUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.csApiProvider.get(), c.apiHandlerProvider.get()), c.analyticsHubProvider.get()));
        // Use case types that are not imported are written with their full package names. The
        // constructor calls are the same as for the imported ones.
        c.viewModels.put(CampaignsListViewModel.class, () -> new CampaignsListViewModel(new com.rallemex.rallemex.network.usecases.campaigns.CampaignsGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(CollectionAddNewProductViewModel.class, () -> new CollectionAddNewProductViewModel(new com.rallemex.rallemex.network.usecases.favorite.FavoriteProductsGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionAddProductUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get())));
        // CollectionUpdateProductCollectionsUseCase wraps its own new CollectionGetUseCase, apart
        // from the product update use case and the segment use case passed alongside it.
        c.viewModels.put(CollectionUpdateProductViewModel.class, () -> new CollectionUpdateProductViewModel(c.segmentEventTrackerProvider.get(), new com.rallemex.rallemex.network.usecases.collection.CollectionUpdateProductCollectionsUseCase(new com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionProductUpdateUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new SegmentCollectionProductGetUseCase(c.csApiProvider.get())));
        // CollectionViewModel gets eight use cases for reading, deleting, following, unfollowing
        // and sharing a collection and for its products, plus the segment tracker and app
        // behaviour. All of them are new instances for each view model.
        c.viewModels.put(CollectionViewModel.class, () -> new CollectionViewModel(c.segmentEventTrackerProvider.get(), new com.rallemex.rallemex.network.usecases.collection.CollectionDetailGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionDeleteUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionProductDeleteUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionFollowPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionUnfollowPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionSharePostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionOrFavoriteProductGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get(), c.preferenceStoreProvider.get()), c.appBehaviourProvider.get(), new SegmentCollectionProductGetUseCase(c.csApiProvider.get())));
        // CollectionTabItemViewModel uses several of the same use case types as
        // CollectionViewModel but builds its own instances of them.
        c.viewModels.put(CollectionTabItemViewModel.class, () -> new CollectionTabItemViewModel(new com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionDeleteUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionSharePostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.collection.CollectionUnfollowPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.appBehaviourProvider.get()), c.appBehaviourProvider.get(), c.segmentEventTrackerProvider.get()));
        c.viewModels.put(ContentTemplateViewModel.class, () -> new ContentTemplateViewModel(new com.rallemex.rallemex.network.usecases.contents.ContentTemplateUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // The globalization read use case also takes the preference store. The localization put
        // use case takes only the CS API and the API handler.
        c.viewModels.put(CurrencySelectViewModel.class, () -> new CurrencySelectViewModel(new com.rallemex.rallemex.network.usecases.currencyselect.CommonGlobalizationGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get()), new com.rallemex.rallemex.network.usecases.currencyselect.CustomerLocalizationSettingsPutUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // Each ProductListViewModel2 gets a new QueueExecutor and a new CouponsCollectManagement,
        // built from the older API object and the preference helper.
        c.viewModels.put(ProductListViewModel2.class, () -> new ProductListViewModel2(c.analyticsHubProvider.get(), c.appBehaviourProvider.get(), new CouponsCollectManagement(c.apiProvider.get(), c.preferenceHelperProvider.get()), new com.rallemex.rallemex.network.usecases.products.ProductRealtimeMarketingGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.coupon.BranchCouponsGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ProductGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), new ProductAdvertUseCase(c.csApiProvider.get()), new ProductsRecommendedSuggestGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())), new QueueExecutor(), new com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.preferenceHelperProvider.get(), new ProductsSegmentUseCase(), new PromotionSegmentUseCase()));
        // CartViewModel takes only the older API object.
        c.viewModels.put(CartViewModel.class, () -> new CartViewModel(c.apiProvider.get()));
        // The builder is a lambda: given a fragment, it returns a component whose one method, the
        // inner lambda, fills the fields of the instance passed to it. It is created once per
        // contribute call, while the fields are read from the providers afresh on each injection.
        CategoriesFragmentComponent.Builder categoriesFragmentFactory = fragment -> (CategoriesFragmentComponent) instance -> {
            // Fields are assigned directly from package unnamed, so each must stay public on the
            // screen class. Making one private or renaming it breaks this file at compile time.
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        };
        // The supplier hands back the single builder made above rather than a new one per request.
        c.injectorFactories.put(CategoriesFragment.class, () -> categoriesFragmentFactory);
        // The other screens pass a members-injector lambda to AppComponent2.injectorFactory. The
        // cast gives the lambda its target type, so the screen's fields can be named in its body.
        c.injectorFactories.put(HomeFragment.class, AppComponent2.injectorFactory((MembersInjector<HomeFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            // HomeFragment gets the widest set of fields here: analytics, segment tracking, and
            // both the preference helper and the preference store.
            instance.analyticsManager = c.analyticsHubProvider.get();
            instance.segmentManager = c.segmentEventTrackerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.localRepo = c.preferenceStoreProvider.get();
        }));
        c.injectorFactories.put(CitySearchFragment.class, AppComponent2.injectorFactory((MembersInjector<CitySearchFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            // CitySearchFragment also receives the component's Gson instance.
            instance.gson = c.gsonProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        // This screen names its analytics field analyticsHub, while other screens use
        // analyticsManager or analytics. Each name must match the field declared on that screen.
        c.injectorFactories.put(FavoriteFragment.class, AppComponent2.injectorFactory((MembersInjector<FavoriteFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.analyticsHub = c.analyticsHubProvider.get();
        }));
        c.injectorFactories.put(LanguageAndCountryFragment.class, AppComponent2.injectorFactory((MembersInjector<LanguageAndCountryFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // Same pattern as the categories entry: one builder per contribute call, with fields read
        // from the providers on each injection.
        CampaignsFragmentSubcomponent.Builder campaignsFragmentFactory = fragment -> (CampaignsFragmentSubcomponent) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        };
        c.injectorFactories.put(CampaignsFragment.class, () -> campaignsFragmentFactory);
        c.injectorFactories.put(ContentFragment.class, AppComponent2.injectorFactory((MembersInjector<ContentFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            // navigationHelper is the NavigationHelper.INSTANCE object, not a provider value, so
            // every ContentFragment gets the same one.
            instance.navigationHelper = NavigationHelper.INSTANCE;
            instance.analyticsManager = c.analyticsHubProvider.get();
        }));
        c.injectorFactories.put(CollectionFragment.class, AppComponent2.injectorFactory((MembersInjector<CollectionFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        // CollectionTabItemFragment's field is spelled appBehavior, while
        // CollectionDetailFragment's is appBehaviour. The spelling follows each screen class.
        c.injectorFactories.put(CollectionTabItemFragment.class, AppComponent2.injectorFactory((MembersInjector<CollectionTabItemFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.appBehavior = c.appBehaviourProvider.get();
        }));
        // The four filter screens fill the same three fields: view model factory, alerter factory
        // and API handler.
        c.injectorFactories.put(FilterCategoryFragment.class, AppComponent2.injectorFactory((MembersInjector<FilterCategoryFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(FilterChooseFragment.class, AppComponent2.injectorFactory((MembersInjector<FilterChooseFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(FilterFragment.class, AppComponent2.injectorFactory((MembersInjector<FilterFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(FilterPriceFragment.class, AppComponent2.injectorFactory((MembersInjector<FilterPriceFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // ProductListFragment gets eight fields, including app behaviour under the name
        // appSettings.
        c.injectorFactories.put(ProductListFragment.class, AppComponent2.injectorFactory((MembersInjector<ProductListFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            // This localRepo comes from localRepoProvider, while HomeFragment and
            // CurrencySelectFragment fill their localRepo from preferenceStoreProvider.
            instance.localRepo = c.localRepoProvider.get();
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.analytics = c.analyticsHubProvider.get();
            instance.appSettings = c.appBehaviourProvider.get();
        }));
        // The sheets from here on also receive the component's dispatching Android injector, and
        // some name the view model factory vFactory.
        CollectionAddNewProductSheetSubcomponent.Builder collectionAddNewProductSheetFactory = fragment -> (CollectionAddNewProductSheetSubcomponent) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        };
        c.injectorFactories.put(CollectionAddNewProductSheet.class, () -> collectionAddNewProductSheetFactory);
        // Unlike the add-new-product sheet, this sheet gets no preference helper.
        c.injectorFactories.put(CollectionUpdateProductSheet.class, AppComponent2.injectorFactory((MembersInjector<CollectionUpdateProductSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        c.injectorFactories.put(ContentTemplateSheet.class, AppComponent2.injectorFactory((MembersInjector<ContentTemplateSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        // SimilarProductsSheet also receives the analytics hub and the preference helper.
        c.injectorFactories.put(SimilarProductsSheet.class, AppComponent2.injectorFactory((MembersInjector<SimilarProductsSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.analyticsManager = c.analyticsHubProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        // The field dialogController is filled with the analytics hub provider's value, as it is
        // for the two sheet entries after this one, so its declared type must accept that value.
        CampaignDetailSheetSubcomponent.Builder campaignDetailSheetFactory = fragment -> (CampaignDetailSheetSubcomponent) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.dialogController = c.analyticsHubProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        };
        // The supplier returns the one builder made above on every request.
        c.injectorFactories.put(CampaignDetailSheet.class, () -> campaignDetailSheetFactory);
        CollectionCreateOrUpdateSheetSubcomponent.Builder collectionCreateOrUpdateSheetFactory = fragment -> (CollectionCreateOrUpdateSheetSubcomponent) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.dialogController = c.analyticsHubProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        };
        // Same builder-per-contribute pattern as the campaign detail sheet, with the same five
        // fields.
        c.injectorFactories.put(CollectionCreateOrUpdateSheet.class, () -> collectionCreateOrUpdateSheetFactory);
        // HtmlContentSheet fills the same five fields through a members-injector lambda instead of
        // a builder.
        c.injectorFactories.put(HtmlContentSheet.class, AppComponent2.injectorFactory((MembersInjector<HtmlContentSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.dialogController = c.analyticsHubProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // CollectionDetailFragment also receives the preference helper and app behaviour.
        c.injectorFactories.put(CollectionDetailFragment.class, AppComponent2.injectorFactory((MembersInjector<CollectionDetailFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.appBehaviour = c.appBehaviourProvider.get();
        }));
        c.injectorFactories.put(CurrencySelectFragment.class, AppComponent2.injectorFactory((MembersInjector<CurrencySelectFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            // The localRepo field of CurrencySelectFragment is filled from the preference store
            // provider.
            instance.localRepo = c.preferenceStoreProvider.get();
        }));
        // SearchFragment is the last entry. Its analytics field, analyticsManager, is filled from
        // the analytics hub provider.
        c.injectorFactories.put(SearchFragment.class, AppComponent2.injectorFactory((MembersInjector<SearchFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.analyticsManager = c.analyticsHubProvider.get();
        }));
    }
}
