/*
 * Registers how the basket, checkout, coupon, date picker, product customize and thanks screens
 * get their dependencies, by filling two maps on an AppComponent2. The viewModels map pairs each
 * view model class with a lambda that builds a new instance from the component's providers when
 * called. The injectorFactories map pairs each screen class with a factory whose injector assigns
 * the screen's fields from those same providers. Nothing is built during registration; each
 * provider is read only when a view model is created or a screen is injected.
 */
package unnamed;

import com.rallemex.rallemex.basket.BasketFragment;
import com.rallemex.rallemex.canvas.CanvasFragment;
import com.rallemex.rallemex.checkout.AdditionalProductsFragment;
import com.rallemex.rallemex.checkout.CardMessageFragment;
import com.rallemex.rallemex.checkout.DiscountFragment;
import com.rallemex.rallemex.checkout.InvoiceEditFragment;
import com.rallemex.rallemex.checkout.InvoiceFragment;
import com.rallemex.rallemex.checkout.OrderSummaryDetailSheet;
import com.rallemex.rallemex.checkout.OtherPaymentFragment;
import com.rallemex.rallemex.checkout.WhereToGoFragment;
import com.rallemex.rallemex.checkout.savecardinformation.SaveCardInformationFragment;
import com.rallemex.rallemex.coupon.CouponsTermsOfUseSheet;
import com.rallemex.rallemex.coupon.coupons.CouponsFragment;
import com.rallemex.rallemex.coupon.mycoupons.MyCouponsFragment;
import com.rallemex.rallemex.datepicker.DatePickerFragment;
import com.rallemex.rallemex.editcardmessage.EditCardMessageFragment;
import com.rallemex.rallemex.editdatepicker.EditDatePickerFragment;
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase;
import com.rallemex.rallemex.network.usecases.ResourcesUseCase;
import com.rallemex.rallemex.network.usecases.account.CustomerCampaignsCountGetUseCase;
import com.rallemex.rallemex.network.usecases.ani.AniRuleUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionSettingsUseCase;
import com.rallemex.rallemex.network.usecases.common.ServerTimeUseCase;
import com.rallemex.rallemex.productcustomize.ProductCustomizeFragment;
import com.rallemex.rallemex.productcustomize.dialog.ImagePickerBottomDialog;
import com.rallemex.rallemex.thanks.ThanksFragment;
import dagger.MembersInjector;

/**
 * Injectors and view models of the basket and checkout screens, added to the component's maps.
 */
final class CheckoutBindings {
    /**
     * Only the static contribute method is meant to be used, so the class cannot be instantiated.
     */
    private CheckoutBindings() {
    }

    /**
     * The lambdas capture c and read its provider fields each time they run. A provider that is
     * still null then fails only at that later creation or injection, not here. Each creation
     * calls get() again, so whether instances are shared depends on the providers.
     */
    static void contribute(AppComponent2 c) {
        // Every view model entry follows the same pattern: a supplier whose constructor arguments
        // match the parameter order of that view model class.
        c.viewModels.put(CanvasViewModel.class, () -> new CanvasViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(BasketViewModel.class, () -> new BasketViewModel(c.apiProvider.get(), c.analyticsHubProvider.get(), c.segmentEventTrackerProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(CouponsAppliedViewModel.class, () -> new CouponsAppliedViewModel(c.apiProvider.get()));
        c.viewModels.put(AdditionalProductsViewModel.class, () -> new AdditionalProductsViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(DiscountViewModel.class, () -> new DiscountViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get()));
        // A new GeneralSettingsUseCase is built for each WhereToGoViewModel from the csApi and
        // apiHandler providers, rather than taken from a provider of its own.
        c.viewModels.put(WhereToGoViewModel.class, () -> new WhereToGoViewModel(c.apiProvider.get(), c.analyticsHubProvider.get(), c.preferenceHelperProvider.get(), c.appBehaviourProvider.get(), new GeneralSettingsUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(CheckoutCardMessageViewModel.class, () -> new CheckoutCardMessageViewModel(c.apiProvider.get()));
        c.viewModels.put(InvoiceEditViewModel.class, () -> new InvoiceEditViewModel(c.apiProvider.get()));
        c.viewModels.put(InvoiceViewModel.class, () -> new InvoiceViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(EditCardMessageViewModel.class, () -> new EditCardMessageViewModel(c.apiProvider.get()));
        c.viewModels.put(DeliveryDateViewModel.class, () -> new DeliveryDateViewModel(c.apiProvider.get()));
        // AccountSettingsViewModel gets six use cases, each built new from the same csApi and
        // apiHandler providers. It takes preferenceStoreProvider, while most other entries here
        // take preferenceHelperProvider.
        c.viewModels.put(AccountSettingsViewModel.class, () -> new AccountSettingsViewModel(c.preferenceStoreProvider.get(), c.appBehaviourProvider.get(), c.analyticsHubProvider.get(), new GeneralSettingsUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ResourcesUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new AniRuleUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ServerTimeUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CollectionSettingsUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CustomerCampaignsCountGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(OtherPaymentViewModel.class, () -> new OtherPaymentViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get(), c.analyticsHubProvider.get()));
        // CheckoutActivityViewModel has no constructor arguments, so a constructor reference
        // serves as its supplier.
        c.viewModels.put(CheckoutActivityViewModel.class, CheckoutActivityViewModel::new);
        c.viewModels.put(ThanksViewModel.class, () -> new ThanksViewModel(c.apiProvider.get(), c.analyticsManagerProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(WalletSummaryViewModel.class, () -> new WalletSummaryViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(CouponsViewModel.class, () -> new CouponsViewModel(c.apiProvider.get()));
        c.viewModels.put(MyCouponsViewModel.class, () -> new MyCouponsViewModel(c.apiProvider.get()));
        // The class from the datepicker package is both the key and the built type, so the fully
        // qualified name is used on both sides.
        c.viewModels.put(com.rallemex.rallemex.datepicker.DatePickerViewModel.class, () -> new com.rallemex.rallemex.datepicker.DatePickerViewModel(c.apiProvider.get()));
        // ProductCustomizeViewModel is the only view model here that receives a context and a Gson
        // instance.
        c.viewModels.put(ProductCustomizeViewModel.class, () -> new ProductCustomizeViewModel(c.contextProvider.get(), c.apiProvider.get(), c.gsonProvider.get()));
        // The cast gives the lambda its MembersInjector type for CanvasFragment, which lets
        // AppComponent2.injectorFactory infer its generic type. The injector assigns the screen's
        // fields directly, one provider get() per field.
        c.injectorFactories.put(CanvasFragment.class, AppComponent2.injectorFactory((MembersInjector<CanvasFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.gson = c.gsonProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(DatePickerFragment.class, AppComponent2.injectorFactory((MembersInjector<DatePickerFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.gson = c.gsonProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(ProductCustomizeFragment.class, AppComponent2.injectorFactory((MembersInjector<ProductCustomizeFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.gson = c.gsonProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // BasketFragment, OtherPaymentFragment and CardMessageFragment receive the preference
        // helper in a field named spHelper.
        c.injectorFactories.put(BasketFragment.class, AppComponent2.injectorFactory((MembersInjector<BasketFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        c.injectorFactories.put(OtherPaymentFragment.class, AppComponent2.injectorFactory((MembersInjector<OtherPaymentFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        c.injectorFactories.put(AdditionalProductsFragment.class, AppComponent2.injectorFactory((MembersInjector<AdditionalProductsFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.gson = c.gsonProvider.get();
        }));
        c.injectorFactories.put(CardMessageFragment.class, AppComponent2.injectorFactory((MembersInjector<CardMessageFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // DiscountFragment gets the same preference helper, but in a field named mSpHelper.
        c.injectorFactories.put(DiscountFragment.class, AppComponent2.injectorFactory((MembersInjector<DiscountFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.mSpHelper = c.preferenceHelperProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(InvoiceEditFragment.class, AppComponent2.injectorFactory((MembersInjector<InvoiceEditFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(InvoiceFragment.class, AppComponent2.injectorFactory((MembersInjector<InvoiceFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.appBehaviour = c.appBehaviourProvider.get();
        }));
        // WhereToGoFragment gets the most fields of the fragment injectors. analyticsManager comes
        // from analyticsManagerProvider and segmentManager from segmentEventTrackerProvider.
        c.injectorFactories.put(WhereToGoFragment.class, AppComponent2.injectorFactory((MembersInjector<WhereToGoFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.analyticsManager = c.analyticsManagerProvider.get();
            instance.appBehaviour = c.appBehaviourProvider.get();
            instance.segmentManager = c.segmentEventTrackerProvider.get();
        }));
        c.injectorFactories.put(CouponsFragment.class, AppComponent2.injectorFactory((MembersInjector<CouponsFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            // Each injection builds a new CouponsCollectManagement and a new QueueExecutor, so
            // every CouponsFragment instance has its own. MyCouponsFragment builds its own copies
            // in the same way.
            instance.couponsCollectManagement = new CouponsCollectManagement(c.apiProvider.get(), c.preferenceHelperProvider.get());
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.couponQueueExecutor = new QueueExecutor();
        }));
        // This entry is the only one that uses a named injector class. It passes the
        // viewModelFactory provider itself rather than a value taken from it.
        c.injectorFactories.put(com.rallemex.rallemex.coupon.sheets.CouponsAppliedSheet.class, AppComponent2.injectorFactory(new CouponsAppliedSheetInjector(c.viewModelFactoryProvider)));
        c.injectorFactories.put(MyCouponsFragment.class, AppComponent2.injectorFactory((MembersInjector<MyCouponsFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.queueExecutor = new QueueExecutor();
            instance.couponsCollectManagement = new CouponsCollectManagement(c.apiProvider.get(), c.preferenceHelperProvider.get());
        }));
        c.injectorFactories.put(EditCardMessageFragment.class, AppComponent2.injectorFactory((MembersInjector<EditCardMessageFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(EditDatePickerFragment.class, AppComponent2.injectorFactory((MembersInjector<EditDatePickerFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // The builder ignores the fragment it is given and returns a component lambda that
        // performs the injection. Unlike the other entries, it bypasses injectorFactory. The
        // ThanksFragment field analyticsManager is filled from analyticsHubProvider, not from
        // analyticsManagerProvider.
        ThanksFragmentComponent.Builder thanksFragmentFactory = fragment -> (ThanksFragmentComponent) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.analyticsManager = c.analyticsHubProvider.get();
            instance.appBehaviour = c.appBehaviourProvider.get();
            // oxxoViewModel is built directly for each injection, not through viewModelFactory, so
            // it is not one of the view models registered above.
            instance.oxxoViewModel = new OrderBarcodeViewModel(c.apiProvider.get());
        };
        // The supplier returns the one builder created above on every lookup. The injection work
        // happens later, inside the component it returns.
        c.injectorFactories.put(ThanksFragment.class, () -> thanksFragmentFactory);
        c.injectorFactories.put(MyCouponsPageFragment.class, AppComponent2.injectorFactory((MembersInjector<MyCouponsPageFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // SaveCardInformationFragment receives no mMultipleItemReselectedListener. Its fields are
        // the view model factory, alerter factory and API handler.
        c.injectorFactories.put(SaveCardInformationFragment.class, AppComponent2.injectorFactory((MembersInjector<SaveCardInformationFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // OrderSummaryDetailSheet and CouponsTermsOfUseSheet share the same field set. Their
        // androidInjector field comes from dispatchingAndroidInjectorProvider, and the view model
        // factory goes into a field named vFactory.
        c.injectorFactories.put(OrderSummaryDetailSheet.class, AppComponent2.injectorFactory((MembersInjector<OrderSummaryDetailSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        c.injectorFactories.put(CouponsTermsOfUseSheet.class, AppComponent2.injectorFactory((MembersInjector<CouponsTermsOfUseSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        // WalletSummaryFragment gets the view model factory twice, in vFactory and in
        // viewModelFactoryInstance, through two separate get() calls. Whether both fields hold one
        // object depends on that provider.
        c.injectorFactories.put(WalletSummaryFragment.class, AppComponent2.injectorFactory((MembersInjector<WalletSummaryFragment>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.viewModelFactoryInstance = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        // Like the thanks builder, this one ignores its fragment argument and returns a component
        // lambda. That lambda fills the dialog's fields.
        ImagePickerBottomDialogSubcomponent.Builder imagePickerBottomDialogFactory = fragment -> (ImagePickerBottomDialogSubcomponent) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            // The dialogController field is filled from analyticsHubProvider.
            instance.dialogController = c.analyticsHubProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        };
        // As with ThanksFragment, the entry returns the single builder created above on every
        // lookup.
        c.injectorFactories.put(ImagePickerBottomDialog.class, () -> imagePickerBottomDialogFactory);
    }
}
