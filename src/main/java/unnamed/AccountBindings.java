/*
 * Fills an AppComponent2's viewModels and injectorFactories maps with entries for the account,
 * sign-in, address, card, reminder and support screens. All the work is done in contribute. Each
 * view-model entry is a supplier lambda that builds its view model with newly constructed use
 * cases, and each injector entry sets a fragment's fields from the component's providers. Most use
 * cases are built from the same pair, csApiProvider and apiHandlerProvider, so a change to one use
 * case constructor touches every line that builds it. syncUserBasedInformation is the only helper,
 * and both the login and the registration use cases call it.
 */
package unnamed;

import com.rallemex.rallemex.address.AddressDetailFragment;
import com.rallemex.rallemex.address.AddressListFragment;
import com.rallemex.rallemex.changepassword.ChangePasswordFragment;
import com.rallemex.rallemex.contact.ContactFragment;
import com.rallemex.rallemex.dock.account.AccountFragment;
import com.rallemex.rallemex.dock.account.info.AccountInfoFragment;
import com.rallemex.rallemex.dock.account.settings.SettingsFragment;
import com.rallemex.rallemex.network.usecases.AddressDeleteUseCase;
import com.rallemex.rallemex.network.usecases.AddressPostUseCase;
import com.rallemex.rallemex.network.usecases.AddressPutUseCase;
import com.rallemex.rallemex.network.usecases.AddressesUseCase;
import com.rallemex.rallemex.network.usecases.CitiesByStateGetUseCase;
import com.rallemex.rallemex.network.usecases.CitiesGetUseCase;
import com.rallemex.rallemex.network.usecases.ContactMessageUseCase;
import com.rallemex.rallemex.network.usecases.CountriesGetUseCase;
import com.rallemex.rallemex.network.usecases.CustomerCampaignsGetUseCase;
import com.rallemex.rallemex.network.usecases.FaqUseCase;
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase;
import com.rallemex.rallemex.network.usecases.SendingReasonsGetUseCase;
import com.rallemex.rallemex.network.usecases.SeoToDeepLinkUseCase;
import com.rallemex.rallemex.network.usecases.StatesGetUseCase;
import com.rallemex.rallemex.network.usecases.auth.ChangePasswordUseCase;
import com.rallemex.rallemex.network.usecases.auth.RecoverOrChangePasswordUseCase;
import com.rallemex.rallemex.network.usecases.auth.RecoveryPasswordUseCase;
import com.rallemex.rallemex.network.usecases.auth.SyncUserBasedInformationUseCase;
import com.rallemex.rallemex.network.usecases.checkout.CheckoutShoppingCartGetUseCase;
import com.rallemex.rallemex.network.usecases.contactsettings.GetContactPermission;
import com.rallemex.rallemex.network.usecases.contactsettings.UpdateCustomerContactPermissionUseCase;
import com.rallemex.rallemex.network.usecases.customer.CustomerInfoUseCase;
import com.rallemex.rallemex.network.usecases.customer.FavoriteProductVariantCodeUseCase;
import com.rallemex.rallemex.network.usecases.order.ActiveOrderUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderCancelUseCase;
import com.rallemex.rallemex.network.usecases.order.OrderGuestUseCase;
import com.rallemex.rallemex.network.usecases.reminder.ReminderGetUseCase;
import com.rallemex.rallemex.network.usecases.storedcards.CreditCardDeleteUseCase;
import com.rallemex.rallemex.network.usecases.storedcards.CreditCardGetUseCase;
import com.rallemex.rallemex.network.usecases.storedcards.CreditCardUpdateUseCase;
import com.rallemex.rallemex.network.usecases.tune.TuneFaqUseCase;
import com.rallemex.rallemex.network.usecases.wallet.WalletGetUseCase;
import com.rallemex.rallemex.network.usecases.wallet.WalletShowPaymentGetUseCase;
import com.rallemex.rallemex.notifications.NotificationsFragment;
import com.rallemex.rallemex.support.SupportDetailFragment;
import com.rallemex.rallemex.support.SupportFragment;
import com.rallemex.rallemex.tune.TuneLinkCreateFragment;
import com.rallemex.rallemex.tune.sss.TuneFaqFragment;
import com.rallemex.rallemex.ui.auth.AuthPagerFragment;
import com.rallemex.rallemex.ui.auth.forgot.ForgotPasswordSheet;
import com.rallemex.rallemex.ui.cards.CardEditFragment;
import com.rallemex.rallemex.ui.cards.CardSaveSheet;
import com.rallemex.rallemex.ui.cards.CardsStoredFragment;
import com.rallemex.rallemex.ui.contactsettings.ContactSettingsFragment;
import com.rallemex.rallemex.ui.giftchecks.GiftCheckDetailFragment;
import com.rallemex.rallemex.ui.giftchecks.GiftChecksFragment;
import com.rallemex.rallemex.ui.reminder.detail.ReminderDetailFragment;
import com.rallemex.rallemex.ui.reminder.detail.ReminderMonthDaySheet;
import com.rallemex.rallemex.ui.reminder.list.ReminderListFragment;
import com.rallemex.rallemex.userinfo.UserInfoFragment;
import dagger.MembersInjector;

/**
 * Injectors and view models of the account and support screens, added to the component's maps.
 */
final class AccountBindings {
    /**
     * Holds only static members; the private constructor keeps it from being instantiated.
     */
    private AccountBindings() {
    }

    /** The sync step that login and registration both end with. */
    private static SyncUserBasedInformationUseCase syncUserBasedInformation(AppComponent2 c) {
        // Each call constructs a new SyncUserBasedInformationUseCase around new
        // CustomerInfoUseCase, CheckoutShoppingCartGetUseCase, FavoriteProductVariantCodeUseCase
        // and WalletShowPaymentGetUseCase instances, so two calls give two separate graphs.
        return new SyncUserBasedInformationUseCase(new CustomerInfoUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get(), c.appBehaviourProvider.get()), new CheckoutShoppingCartGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get()), new FavoriteProductVariantCodeUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get(), c.localDataSourceProvider.get()), new WalletShowPaymentGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()));
    }

    /**
     * Must run before the component looks up any of these classes in viewModels or
     * injectorFactories; this method only adds entries and reads neither map.
     */
    static void contribute(AppComponent2 c) {
        // The values are lambdas, so no provider is asked for anything now; each time an entry is
        // invoked, its providers are called and a new use case and view model are built.
        c.viewModels.put(SupportDetailViewModel.class, () -> new SupportDetailViewModel(new SeoToDeepLinkUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // Built the same way as the SupportDetailViewModel entry, but each entry constructs its
        // own SeoToDeepLinkUseCase.
        c.viewModels.put(GiftCheckDetailViewModel.class, () -> new GiftCheckDetailViewModel(new SeoToDeepLinkUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // ProfileViewModel and NotificationViewModel take the apiProvider client directly rather
        // than use cases built on csApiProvider.
        c.viewModels.put(ProfileViewModel.class, () -> new ProfileViewModel(c.apiProvider.get(), c.analyticsHubProvider.get(), c.appBehaviourProvider.get()));
        c.viewModels.put(NotificationViewModel.class, () -> new NotificationViewModel(c.apiProvider.get()));
        c.viewModels.put(CreditCardViewModel.class, () -> new CreditCardViewModel(new CreditCardDeleteUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CreditCardUpdateUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.analyticsHubProvider.get()));
        // AddressFormViewModel takes eleven positional arguments: the preference helper first,
        // nine use cases in between, and resourcesProvider last.
        c.viewModels.put(AddressFormViewModel.class, () -> new AddressFormViewModel(c.preferenceHelperProvider.get(), new GeneralSettingsUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CountriesGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CitiesGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new StatesGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new CitiesByStateGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new SendingReasonsGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new AddressPutUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new AddressPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new AddressDeleteUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.resourcesProvider.get()));
        c.viewModels.put(AddressListViewModel.class, () -> new AddressListViewModel(new AddressesUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // Writes out inline the same SyncUserBasedInformationUseCase graph that
        // syncUserBasedInformation builds. It is nested in RecoverOrChangePasswordUseCase after
        // the change and recovery use cases, and appBehaviourProvider is PasswordViewModel's
        // second argument.
        c.viewModels.put(PasswordViewModel.class, () -> new PasswordViewModel(new RecoverOrChangePasswordUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get(), c.analyticsManagerProvider.get(), new ChangePasswordUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new RecoveryPasswordUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new SyncUserBasedInformationUseCase(new CustomerInfoUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get(), c.appBehaviourProvider.get()), new CheckoutShoppingCartGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get()), new FavoriteProductVariantCodeUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get(), c.localDataSourceProvider.get()), new WalletShowPaymentGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()))), c.appBehaviourProvider.get()));
        // ForgotPasswordUseCase and several later use cases are written with full package names
        // because they are not imported above.
        c.viewModels.put(ForgotPasswordViewModel.class, () -> new ForgotPasswordViewModel(new com.rallemex.rallemex.network.usecases.auth.ForgotPasswordUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // LoginUseCase and RegisterUseCase each call syncUserBasedInformation, so they hold
        // separate sync instances. LoginUseCase also takes the e-mail, Facebook and Google login
        // use cases, placed between analyticsManager and preferenceStore.
        c.viewModels.put(AuthViewModel.class, () -> new AuthViewModel(new com.rallemex.rallemex.network.usecases.auth.LoginUseCase(c.apiHandlerProvider.get(), c.analyticsManagerProvider.get(), new com.rallemex.rallemex.network.usecases.auth.EmailAndPasswordLoginUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.auth.FacebookLoginUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.auth.GoogleLoginUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.preferenceStoreProvider.get(), syncUserBasedInformation(c)), new com.rallemex.rallemex.network.usecases.auth.RegisterUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.preferenceStoreProvider.get(), c.analyticsManagerProvider.get(), syncUserBasedInformation(c)), new GeneralSettingsUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.contents.CustomerContractUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // This is the only entry here that builds WalletGetUseCase.
        c.viewModels.put(MenuViewModel.class, () -> new MenuViewModel(c.appBehaviourProvider.get(), c.preferenceStoreProvider.get(), new WalletGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // ContactViewModel takes the application object itself as its last argument, after its use
        // cases and the preference helper.
        c.viewModels.put(ContactViewModel.class, () -> new ContactViewModel(c.analyticsHubProvider.get(), new ActiveOrderUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderCancelUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new ContactMessageUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new OrderGuestUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new FaqUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new GeneralSettingsUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), c.preferenceHelperProvider.get(), c.applicationProvider.get()));
        c.viewModels.put(FaqViewModel.class, () -> new FaqViewModel(new TuneFaqUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(SavedCardsViewModel.class, () -> new SavedCardsViewModel(c.appBehaviourProvider.get(), new CreditCardGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // CheckRegisterCardGetUseCase is constructed twice, once inside SaveCardPostUseCase and
        // once as CardSaveViewModel's second argument, so the two hold different instances.
        c.viewModels.put(CardSaveViewModel.class, () -> new CardSaveViewModel(new com.rallemex.rallemex.network.usecases.storedcards.SaveCardPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), new com.rallemex.rallemex.network.usecases.storedcards.CheckRegisterCardGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())), new com.rallemex.rallemex.network.usecases.storedcards.CheckRegisterCardGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.storedcards.RegisterCardMessageGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // Only UpdateCustomerContactPermissionUseCase takes analyticsManager here;
        // GetContactPermission takes only the api pair.
        c.viewModels.put(ContactPermissionViewModel.class, () -> new ContactPermissionViewModel(new GetContactPermission(c.csApiProvider.get(), c.apiHandlerProvider.get()), new UpdateCustomerContactPermissionUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get(), c.analyticsManagerProvider.get())));
        c.viewModels.put(ReminderListViewModel.class, () -> new ReminderListViewModel(new ReminderGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(CampaignDeepLinkViewModel.class, () -> new CampaignDeepLinkViewModel(new CustomerCampaignsGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new SeoToDeepLinkUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // After CountriesGetUseCase, the four reminder use cases come in the order put, post,
        // types, delete; their types differ, so a swap fails to compile rather than miswiring.
        c.viewModels.put(ReminderDetailViewModel.class, () -> new ReminderDetailViewModel(c.appBehaviourProvider.get(), c.analyticsHubProvider.get(), new CountriesGetUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.reminder.ReminderPutUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.reminder.ReminderPostUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.reminder.ReminderTypesUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.reminder.ReminderDeleteUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        c.viewModels.put(TuneLinkCreateViewModel.class, () -> new TuneLinkCreateViewModel(new com.rallemex.rallemex.network.usecases.tune.OffersUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get()), new com.rallemex.rallemex.network.usecases.tune.CreateAdjustLinkUseCase(c.csApiProvider.get(), c.apiHandlerProvider.get())));
        // SettingsFragment gets only the reselect listener and the preference helper;
        // viewModelFactory, alerterFactory and apiHandler are not set by this injector.
        c.injectorFactories.put(SettingsFragment.class, AppComponent2.injectorFactory((MembersInjector<SettingsFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
        }));
        // UserInfoFragment gets the same two fields as SettingsFragment, plus viewModelFactory and
        // appBehaviour.
        c.injectorFactories.put(UserInfoFragment.class, AppComponent2.injectorFactory((MembersInjector<UserInfoFragment>) instance -> {
            instance.mMultipleItemReselectedListener = c.multipleItemReselectedListenerProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.spHelper = c.preferenceHelperProvider.get();
            instance.appBehaviour = c.appBehaviourProvider.get();
        }));
        // From here on most fragments get the same three fields: viewModelFactory, alerterFactory
        // and apiHandler. Each is fetched from its provider when the injector runs, not when
        // contribute runs.
        c.injectorFactories.put(CardEditFragment.class, AppComponent2.injectorFactory((MembersInjector<CardEditFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // Created once per contribute call. The Builder lambda ignores the fragment it is given
        // and returns a lambda subcomponent that sets the usual three fields on the instance.
        AddressDetailSubcomponent.Builder addressDetailFragmentFactory = fragment -> (AddressDetailSubcomponent) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        };
        // The supplier hands back this same builder on every lookup.
        c.injectorFactories.put(AddressDetailFragment.class, () -> addressDetailFragmentFactory);
        // Same builder shape as the address-detail entry, here for AddressListFragment.
        AddressListFragmentSubcomponent.Builder addressListFragmentFactory = fragment -> (AddressListFragmentSubcomponent) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        };
        c.injectorFactories.put(AddressListFragment.class, () -> addressListFragmentFactory);
        c.injectorFactories.put(ChangePasswordFragment.class, AppComponent2.injectorFactory((MembersInjector<ChangePasswordFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // ContactFragment also gets the preference helper as mSpHelper and analyticsHubProvider's
        // value in its analyticsManager field.
        c.injectorFactories.put(ContactFragment.class, AppComponent2.injectorFactory((MembersInjector<ContactFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.mSpHelper = c.preferenceHelperProvider.get();
            instance.analyticsManager = c.analyticsHubProvider.get();
        }));
        // AccountFragment's analyticsManager comes from analyticsManagerProvider, unlike
        // ContactFragment's, and it also gets facebookLoginHelper.
        c.injectorFactories.put(AccountFragment.class, AppComponent2.injectorFactory((MembersInjector<AccountFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
            instance.facebookLoginHelper = c.facebookLoginHelperProvider.get();
            instance.analyticsManager = c.analyticsManagerProvider.get();
        }));
        c.injectorFactories.put(AccountInfoFragment.class, AppComponent2.injectorFactory((MembersInjector<AccountInfoFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(SupportDetailFragment.class, AppComponent2.injectorFactory((MembersInjector<SupportDetailFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // SupportFragment is wired through a Builder like the address fragments, so its supplier
        // also hands back one builder created here.
        SupportSubcomponent.Builder supportFragmentFactory = fragment -> (SupportSubcomponent) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        };
        c.injectorFactories.put(SupportFragment.class, () -> supportFragmentFactory);
        c.injectorFactories.put(TuneLinkCreateFragment.class, AppComponent2.injectorFactory((MembersInjector<TuneLinkCreateFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(NotificationsFragment.class, AppComponent2.injectorFactory((MembersInjector<NotificationsFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(TuneFaqFragment.class, AppComponent2.injectorFactory((MembersInjector<TuneFaqFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // AuthPagerFragment and the login and register pages below get only the usual three
        // fields.
        c.injectorFactories.put(AuthPagerFragment.class, AppComponent2.injectorFactory((MembersInjector<AuthPagerFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(CardsStoredFragment.class, AppComponent2.injectorFactory((MembersInjector<CardsStoredFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(ContactSettingsFragment.class, AppComponent2.injectorFactory((MembersInjector<ContactSettingsFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(GiftCheckDetailFragment.class, AppComponent2.injectorFactory((MembersInjector<GiftCheckDetailFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(ReminderDetailFragment.class, AppComponent2.injectorFactory((MembersInjector<ReminderDetailFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(ReminderListFragment.class, AppComponent2.injectorFactory((MembersInjector<ReminderListFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // RegisterFragment and LoginFragment have no import, so Java resolves them in this class's
        // own package.
        c.injectorFactories.put(RegisterFragment.class, AppComponent2.injectorFactory((MembersInjector<RegisterFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(LoginFragment.class, AppComponent2.injectorFactory((MembersInjector<LoginFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        c.injectorFactories.put(GiftChecksFragment.class, AppComponent2.injectorFactory((MembersInjector<GiftChecksFragment>) instance -> {
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // The three sheets also get androidInjector from dispatchingAndroidInjectorProvider and a
        // dialogController field, on top of the usual three fields.
        c.injectorFactories.put(ForgotPasswordSheet.class, AppComponent2.injectorFactory((MembersInjector<ForgotPasswordSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.dialogController = c.analyticsHubProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // Same five fields as ForgotPasswordSheet, set in the same order.
        c.injectorFactories.put(CardSaveSheet.class, AppComponent2.injectorFactory((MembersInjector<CardSaveSheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.dialogController = c.analyticsHubProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
        // Same five fields again, for the reminder month-day sheet.
        c.injectorFactories.put(ReminderMonthDaySheet.class, AppComponent2.injectorFactory((MembersInjector<ReminderMonthDaySheet>) instance -> {
            instance.androidInjector = c.dispatchingAndroidInjectorProvider.get();
            instance.viewModelFactory = c.viewModelFactoryProvider.get();
            instance.dialogController = c.analyticsHubProvider.get();
            instance.alerterFactory = c.alerterFactoryProvider.get();
            instance.apiHandler = c.apiHandlerProvider.get();
        }));
    }
}
