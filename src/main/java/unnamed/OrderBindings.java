/*
 * Registers, on an AppComponent2, how to build the view models and fill the injected fields of the
 * order, wallet, complaint, comment, video and related screens. contribute puts a supplier per
 * view model class into c.viewModels and an injector factory per screen class into
 * c.injectorFactories. Most screens use AppComponent2.injectorFactory with a MembersInjector
 * lambda that assigns fields. Three (WalletCreateFragment, AskToSellerActivity,
 * OxxoTicketFragment) instead register a supplier of a builder or factory made once in contribute.
 * Nothing is built at registration, and lookups for these classes find these entries only after
 * contribute has run.
 */
package unnamed;

import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDetailActivity;
import com.rallemex.rallemex.ivr.IvrFragment;
import com.rallemex.rallemex.network.usecases.checkout.CheckoutPayGetUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderCancelUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderGuestUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderHideUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderReserveUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderPayUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderReminderIssueGetUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderReminderIssuePostUseCase;
import com.rallemex.rallemex.network.usecases.order.OrdersUseCase;
import com.rallemex.rallemex.network.usecases.order.PostSaleUseCase;
import com.rallemex.rallemex.network.usecases.wallet.WalletShowPaymentGetUseCase;
import com.rallemex.rallemex.order.OrderDetailFragment;
import com.rallemex.rallemex.order.OrderRefundFragment;
import com.rallemex.rallemex.ui.imagecomplaint.ImageComplaintFragment;
import com.rallemex.rallemex.ui.order.comment.OrderCommentFragment;
import com.rallemex.rallemex.ui.order.guestordertrack.GuestOrderTrackFragment;
import com.rallemex.rallemex.ui.order.pager.OrdersPagerFragment;
import com.rallemex.rallemex.ui.videocard.VideoCardFragment;
import com.rallemex.rallemex.wallet.create.WalletActivateSheet;
import com.rallemex.rallemex.wallet.create.WalletCreateFragment;
import com.rallemex.rallemex.wallet.create.WalletSmsVerifyFragment;
import com.rallemex.rallemex.wallet.mywallet.WalletFragment;
import com.rallemex.rallemex.wallet.refund.WalletFastRefundAndCancelSheet;
import com.rallemex.rallemex.wallet.refund.WalletRefundFragment;
import dagger.MembersInjector;

/**
 * Injectors and view models of the order, wallet and video screens, added to the component's maps.
 */
final class OrderBindings {
    /**
     * Never instantiated; only the static contribute is called.
     */
    private OrderBindings() {
    }

    /**
     * Only c.viewModels and c.injectorFactories are touched while contribute runs. The provider
     * fields of c are read inside the lambdas, so c is captured and consulted each time a view
     * model or screen is built.
     */
    static void contribute(AppComponent2 c) {
        // Each supplier call makes a new IvrViewModel and calls get() on its three providers
        // again. Whether the dependencies are shared between view models therefore depends on
        // those providers.
        c.viewModels.put(IvrViewModel.class, () -> new IvrViewModel(c.apiProvider.get(), c.appBehaviourProvider.get(), c.preferenceHelperProvider.get()));
        c.viewModels.put(OrderDetailViewModel.class, () -> new OrderDetailViewModel(c.apiProvider.get(), c.preferenceHelperProvider.get()));
        // Arguments are positional in constructor order: application, preferences, six order use
        // cases, the pay use case, then the analytics hub. OrderPayUseCase takes apiHandler first
        // and wraps two more use cases for wallet payment display and checkout pay. As a result,
        // one supplier call creates nine use case objects.
        c.viewModels.put(OrderActionViewModel.class, () -> new OrderActionViewModel(c.applicationProvider.get(), c.preferenceHelperProvider.get(), new OrderCancelUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderHideUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderReserveUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderReminderIssueGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderReminderIssuePostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new PostSaleUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderPayUseCase(c.apiHandlerProvider.get(), new WalletShowPaymentGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CheckoutPayGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())), c.analyticsHubProvider.get()));
        // This view model takes analyticsManagerProvider, while OrderActionViewModel,
        // GuestOrderTrackViewModel and WalletSmsVerifyViewModel take analyticsHubProvider; the two
        // are separate providers on c.
        c.viewModels.put(OrderRefundViewModel.class, () -> new OrderRefundViewModel(c.apiProvider.get(), c.analyticsManagerProvider.get()));
        c.viewModels.put(WalletAuthViewModel.class, () -> new WalletAuthViewModel(c.apiProvider.get(), c.appBehaviourProvider.get()));
        c.viewModels.put(WalletViewModel.class, () -> new WalletViewModel(c.apiProvider.get()));
        c.viewModels.put(WalletRefundViewModel.class, () -> new WalletRefundViewModel(c.apiProvider.get()));
        // The use case is the view model's only dependency and is created anew with each view
        // model.
        c.viewModels.put(OrderListViewModel.class, () -> new OrderListViewModel(new OrdersUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // OrderVerificationStrategy is constructed directly rather than taken from a provider. The
        // same is done for OrderDetailFragment and OrderCommentViewModel.
        c.viewModels.put(GuestOrderTrackViewModel.class, () -> new GuestOrderTrackViewModel(new OrderGuestUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.appBehaviourProvider.get(), c.analyticsHubProvider.get(), new OrderVerificationStrategy()));
        // The cast gives the lambda its MembersInjector target type, so the field assignments
        // compile against GuestOrderTrackFragment; injectorFactory then wraps that injector for
        // the map.
        c.injectorFactories.put(GuestOrderTrackFragment.class, AppComponent2.injectorFactory((MembersInjector<GuestOrderTrackFragment>) instance -> {
            // Fields are assigned only when the injector runs on a concrete fragment instance,
            // each from a fresh get() on the matching provider.
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(OrdersPagerFragment.class, AppComponent2.injectorFactory((MembersInjector<OrdersPagerFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            // OrdersPagerFragment's analyticsManager field is filled from analyticsHubProvider,
            // whereas OrderDetailFragment's field of the same name gets analyticsManagerProvider.
            instance.analyticsManager = c.analyticsHubProvider.get();
        }));
        c.injectorFactories.put(IvrFragment.class, AppComponent2.injectorFactory((MembersInjector<IvrFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            // IvrFragment receives preferences as spHelper and, unlike the two fragments above it,
            // no alerter factory or API handler.
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        c.injectorFactories.put(OrderDetailFragment.class, AppComponent2.injectorFactory((MembersInjector<OrderDetailFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.analyticsManager = c.analyticsManagerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            // Each injected OrderDetailFragment gets its own new strategy object, so no strategy
            // instance is shared between fragment instances.
            instance.orderVerificationStrategy = new OrderVerificationStrategy();
        }));
        c.injectorFactories.put(OrderRefundFragment.class, AppComponent2.injectorFactory((MembersInjector<OrderRefundFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // The builder ignores its fragment argument and returns a component written as a lambda
        // whose body sets the three fields. The cast to WalletCreateFragmentComponent gives that
        // inner lambda its type.
        WalletCreateFragmentComponent.Builder walletCreateFragmentFactory = fragment -> (WalletCreateFragmentComponent) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.analyticsManager = c.analyticsHubProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        };
        // The map entry is a supplier that returns the one builder created above, so every lookup
        // for WalletCreateFragment gets that same builder object.
        c.injectorFactories.put(WalletCreateFragment.class, () -> walletCreateFragmentFactory);
        // Constructor order here is api, analytics hub, then app behaviour.
        c.viewModels.put(WalletSmsVerifyViewModel.class, () -> new WalletSmsVerifyViewModel(c.apiProvider.get(), c.analyticsHubProvider.get(), c.appBehaviourProvider.get()));
        c.viewModels.put(OrderBarcodeViewModel.class, () -> new OrderBarcodeViewModel(c.apiProvider.get()));
        // Each supplier call creates four use cases, all on csApi and apiHandler: three for image
        // complaints and one for the country list.
        c.viewModels.put(ImageComplaintViewModel.class, () -> new ImageComplaintViewModel(new com.rallemex.rallemex.network.usecases.imagecomplaint.ComplaintGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.imagecomplaint.CustomerComplaintPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.imagecomplaint.CustomerComplaintUploadUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.CountriesGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(ImageConfirmationViewModel.class, () -> new ImageConfirmationViewModel(new com.rallemex.rallemex.network.usecases.imageconfirmation.ImageConfirmationGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.imageconfirmation.ImageConfirmationPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // The view model gets three comment use cases, then analyticsManagerProvider and a new
        // OrderVerificationStrategy, in that positional order.
        c.viewModels.put(OrderCommentViewModel.class, () -> new OrderCommentViewModel(new com.rallemex.rallemex.network.usecases.order.OrderCustomerCommentGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.order.OrderMakeCommentPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.order.CreateCommentIssuePostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.analyticsManagerProvider.get(), new OrderVerificationStrategy()));
        c.viewModels.put(OrdersPagerViewModel.class, () -> new OrdersPagerViewModel(c.appBehaviourProvider.get()));
        c.viewModels.put(VideoCardViewModel.class, () -> new VideoCardViewModel(new com.rallemex.rallemex.network.usecases.videcard.StoriesGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(VuforiaSessionViewModel.class, () -> new VuforiaSessionViewModel(c.apiProvider.get()));
        // The video playback activity receives only the view model factory.
        c.injectorFactories.put(com.rallemex.rallemex.ar2.videoplayback.VideoPlaybackActivity.class, AppComponent2.injectorFactory((MembersInjector<com.rallemex.rallemex.ar2.videoplayback.VideoPlaybackActivity>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(WalletSmsVerifyFragment.class, AppComponent2.injectorFactory((MembersInjector<WalletSmsVerifyFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(WalletFragment.class, AppComponent2.injectorFactory((MembersInjector<WalletFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            // WalletFragment's analytics dependency goes into a field named tracker, filled from
            // analyticsHubProvider.
            instance.tracker = c.analyticsHubProvider.get();
        }));
        c.injectorFactories.put(WalletRefundFragment.class, AppComponent2.injectorFactory((MembersInjector<WalletRefundFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        c.injectorFactories.put(OrderCommentFragment.class, AppComponent2.injectorFactory((MembersInjector<OrderCommentFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(VideoCardFragment.class, AppComponent2.injectorFactory((MembersInjector<VideoCardFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        c.injectorFactories.put(OrdersPageFragment.class, AppComponent2.injectorFactory((MembersInjector<OrdersPageFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // Only this sheet and WalletFastRefundAndCancelSheet receive the dispatching Android
        // injector.
        c.injectorFactories.put(WalletActivateSheet.class, AppComponent2.injectorFactory((MembersInjector<WalletActivateSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            // vFactory and viewModelFactory are both filled from viewModelFactoryProvider through
            // two separate get() calls.
            instance.vFactory = c.viewModelFactoryProvider.get();
            // This sheet takes analyticsManagerProvider, whereas WalletCreateFragment takes
            // analyticsHubProvider for its analyticsManager field.
            instance.analyticsManager = c.analyticsManagerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        c.injectorFactories.put(WalletFastRefundAndCancelSheet.class, AppComponent2.injectorFactory((MembersInjector<WalletFastRefundAndCancelSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.vFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
        }));
        c.injectorFactories.put(ImageComplaintFragment.class, AppComponent2.injectorFactory((MembersInjector<ImageComplaintFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(DigitalMessageDetailActivity.class, AppComponent2.injectorFactory((MembersInjector<DigitalMessageDetailActivity>) instance -> {
            // preferenceHelperProvider fills three differently named fields here, videoUploader,
            // sessionManager and tracker, each with its own get() call.
            instance.videoUploader = c.preferenceHelperProvider.get();
            // The presenter is built in two steps: ApiWrapperFactory first makes a presenter from
            // the api, then wraps it.
            instance.presenter = ApiWrapperFactory.createPresenterWrapper(ApiWrapperFactory.createPresenter(c.apiProvider.get()));
            instance.analyticsTracker = c.analyticsHubProvider.get();
            instance.sessionManager = c.preferenceHelperProvider.get();
            instance.tracker = c.preferenceHelperProvider.get();
            // navigationHelper is taken from deepLinkRouterProvider, as it is for
            // AskToSellerActivity.
            instance.navigationHelper = c.deepLinkRouterProvider.get();
            // EventBus.getDefault() returns the process-wide default bus, so this activity and
            // AskToSellerActivity post and receive on the same bus.
            instance.eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        }));
        // Like the wallet-create builder, this factory ignores its activity argument and returns a
        // component lambda whose body sets four fields.
        AskToSellerSubcomponent.Factory askToSellerFactory = activity -> (AskToSellerSubcomponent) instance -> {
            instance.api = c.apiProvider.get();
            instance.tracker = c.preferenceHelperProvider.get();
            instance.navigationHelper = c.deepLinkRouterProvider.get();
            instance.eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        };
        // The supplier always hands back the single factory created just above.
        c.injectorFactories.put(com.rallemex.rallemex.asktoseller.AskToSellerActivity.class, () -> askToSellerFactory);
        // Same pattern again: the fragment argument is unused, and the returned component sets the
        // reselect listener and the view model factory.
        OxxoTicketFragmentSubcomponent.OxxoTicketFragmentSubcomponentBuilder oxxoTicketFragmentFactory = fragment -> (OxxoTicketFragmentSubcomponent) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        };
        // Registered as a supplier of that one builder, so every lookup for OxxoTicketFragment
        // gets the same object.
        c.injectorFactories.put(com.rallemex.rallemex.oxxo.OxxoTicketFragment.class, () -> oxxoTicketFragmentFactory);
        c.injectorFactories.put(com.rallemex.rallemex.ui.imageconfirmation.ImageConfirmationFragment.class, AppComponent2.injectorFactory((MembersInjector<com.rallemex.rallemex.ui.imageconfirmation.ImageConfirmationFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
        }));
        // ProductCustomizePreviewFragment receives only the reselect listener, with no view model
        // factory.
        c.injectorFactories.put(com.rallemex.rallemex.productcustomize.ProductCustomizePreviewFragment.class, AppComponent2.injectorFactory((MembersInjector<com.rallemex.rallemex.productcustomize.ProductCustomizePreviewFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
        }));
    }
}
