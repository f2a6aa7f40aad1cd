/*
 * Builder.build makes a component with fresh module instances. The constructor stores them,
 * assigns every provider field in initializeProviders, and then hands the component to
 * ScreenBindings.contribute in initializeInjectors. Provider lambdas call get on other providers
 * only when they are themselves asked, so no object is built during wiring. Each field only has to
 * be set before the first get that reads it. The public getters hand out the held objects, and
 * initialize gives the application its dispatching injector.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.rallemex.corev2.di.module.CoreActivityModule;
import com.rallemex.corev2.di.module.CoreViewModelFactory;
import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.LocalDataSource;
import com.seltavel.codex.apis.Api;
import com.seltavel.util.MultipleItemReselectedListener;
import com.squareup.moshi.Moshi;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import org.greenrobot.eventbus.EventBus;

/**
 * The application's object graph, written the way Dagger generates a component: one provider per
 * binding, built from the modules' provide methods and the constructors of the app's classes;
 * application-wide objects are held by DoubleCheck providers and made once. Activities and
 * fragments get their fields through the DispatchingAndroidInjector that initialize hands to the
 * application, which maps each injected class to its AndroidInjector.Factory; view models come
 * from CoreViewModelFactory over the view-model map.
 */
public final class AppComponent2 {
    /**
     * Kept so that applicationProvider can wrap the same instance the builder checked.
     */
    private final Application application;

    /**
     * Provide methods are called on these module instances from inside the provider lambdas, at
     * first get.
     */
    private final AppModule appModule2;

    private final ApiModule apiModule;

    private final FacebookLoginModule facebookLoginModule;

    private final CoreActivityModule coreActivityModule;

    /**
     * Package-private rather than private, so code in the same package can read the providers.
     */
    Provider<Application> applicationProvider;

    Provider<Context> contextProvider;

    Provider<Gson> gsonProvider;

    Provider<Moshi.Builder> moshiBuilderProvider;

    /**
     * Made by the module's provideLocalRepo from the application and a Moshi builder; AppBehaviour
     * and LocalDataSource are built from it.
     */
    Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * One store of the "Sp" preferences for every type that reads them (SettingsStore,
     * CountryAndLanguagePreferences, PreferenceHelper), so their cached values agree.
     */
    Provider<PreferenceHelper> preferenceHelperProvider;

    Provider<EventBus> eventBusProvider;

    Provider<DeepLinkRouter> deepLinkRouterProvider;

    Provider<RouterHelper> routerHelperProvider;

    Provider<AppBehaviour> appBehaviourProvider;

    Provider<Resources> resourcesProvider;

    Provider<MultipleItemReselectedListener> multipleItemReselectedListenerProvider;

    Provider<TopAlerter.AlerterFactory> alerterFactoryProvider;

    Provider<FacebookCallbackManager> callbackManagerProvider;

    Provider<FacebookLoginHelper> facebookLoginHelperProvider;

    Provider<ApiHandler> apiHandlerProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<Api> apiProvider;

    Provider<CSApi> csApiProvider;

    /**
     * Has no dependencies, so its singleton is built from the constructor reference.
     */
    Provider<AnalyticsManager> analyticsManagerProvider;

    Provider<AnalyticsHub> analyticsHubProvider;

    Provider<SegmentEventTracker> segmentEventTrackerProvider;

    /**
     * Opens the same "Sp" file as PreferenceHelper, but as a separate object with its own state.
     */
    Provider<LocalRepo> localRepoProvider;

    /**
     * Not held by the component: each get asks SessionManager.getInstance again.
     */
    Provider<SessionManager> sessionManagerProvider;

    Provider<LocalDataSource> localDataSourceProvider;

    /**
     * Empty until initializeInjectors runs; entries are looked up by view-model class.
     */
    final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    Provider<CoreViewModelFactory> viewModelFactoryProvider;

    /**
     * Maps each injected activity or fragment class to the provider of its injector factory;
     * filled during initializeInjectors.
     */
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private AppComponent2(Application application, AppModule appModule2, ApiModule apiModule,
            FacebookLoginModule facebookLoginModule, CoreActivityModule coreActivityModule) {
        this.application = application;
        this.appModule2 = appModule2;
        this.apiModule = apiModule;
        this.facebookLoginModule = facebookLoginModule;
        this.coreActivityModule = coreActivityModule;
        initializeProviders();
        initializeInjectors();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck builds the value on the first get and returns that same value afterwards, under
     * a lock, so threads that race on first use still share one instance.
     */
    private static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /**
     * Throws NullPointerException when a provide method returns null, rather than letting null
     * reach a consumer.
     */
    private static <T> T fromProvides(T instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }

    private void initializeProviders() {
        // A provider of the given instance itself; it never builds anything.
        applicationProvider = dagger.internal.InstanceFactory.create(application);
        contextProvider = singleton(() -> fromProvides(appModule2.provideContext(applicationProvider.get())));
        gsonProvider = singleton(() -> fromProvides(appModule2.provideGson()));
        moshiBuilderProvider = singleton(() -> fromProvides(appModule2.provideMoshiBuilder()));
        preferenceStoreProvider = singleton(() -> fromProvides(
                appModule2.provideLocalRepo(applicationProvider.get(), moshiBuilderProvider.get())));
        // Built here directly, not through a module, over the private "Sp" preferences and the
        // app's Gson.
        preferenceHelperProvider = singleton(() -> new PreferenceHelper(
                applicationProvider.get().getSharedPreferences("Sp", Context.MODE_PRIVATE), gsonProvider.get()));
        eventBusProvider = singleton(() -> fromProvides(appModule2.provideEventBus()));
        deepLinkRouterProvider = singleton(() -> fromProvides(
                appModule2.provideConfigManager(eventBusProvider.get(), preferenceHelperProvider.get())));
        routerHelperProvider = singleton(() -> new RouterHelper(deepLinkRouterProvider.get()));
        // AppBehaviour is made from the preference store, not from PreferenceHelper.
        appBehaviourProvider = singleton(() -> fromProvides(appModule2.provideAppBehaviour(preferenceStoreProvider.get())));
        // Not held: the module sets the stored language on the resources each time they are asked
        // for.
        resourcesProvider = () -> fromProvides(
                appModule2.provideResources(applicationProvider.get(), preferenceHelperProvider.get()));
        multipleItemReselectedListenerProvider = singleton(
                () -> fromProvides(appModule2.provideMultipleItemReselectedListener()));
        alerterFactoryProvider = singleton(() -> fromProvides(appModule2.provideTopAlerter()));
        callbackManagerProvider = singleton(() -> fromProvides(facebookLoginModule.getCallbackManager()));
        facebookLoginHelperProvider = singleton(() -> fromProvides(
                facebookLoginModule.createFacebookLoginHelper(eventBusProvider.get(), callbackManagerProvider.get())));
        // The app has one activity, so the activity-scoped handler is held for the whole app:
        // screens, their view models and use cases report to the same handler.
        apiHandlerProvider = singleton(() -> fromProvides(coreActivityModule.provideNetworkHandler()));
        // The client needs PreferenceHelper for its request headers and AppBehaviour for reporting
        // an ended session on 401.
        okHttpClientProvider = singleton(() -> fromProvides(
                apiModule.provideOkHttpClient(preferenceHelperProvider.get(), appBehaviourProvider.get())));
        // PreferenceHelper is passed as the CountryAndLanguagePreferences that the endpoint
        // interceptor reads the base URL from on each request.
        retrofitProvider = singleton(() -> fromProvides(apiModule.provideRetrofit(
                okHttpClientProvider.get(), gsonProvider.get(), preferenceHelperProvider.get())));
        // Api and CSApi come from the same held Retrofit, so they share one client, base URL and
        // converters.
        apiProvider = singleton(() -> fromProvides(appModule2.provideApi(retrofitProvider.get())));
        csApiProvider = singleton(() -> fromProvides(apiModule.provideCSApi(retrofitProvider.get())));
        analyticsManagerProvider = singleton(AnalyticsManager::new);
        // The tracker map is built when the hub is first asked for, which is also when
        // PreferenceHelper is first needed by the Adjust tracker.
        analyticsHubProvider = singleton(() -> new AnalyticsHub(analyticsTrackers()));
        segmentEventTrackerProvider = singleton(SegmentEventTracker::new);
        localRepoProvider = singleton(() -> new LocalRepo(
                applicationProvider.get().getSharedPreferences("Sp", Context.MODE_PRIVATE)));
        // Unlike most bindings this one is not wrapped in singleton; each get asks
        // SessionManager.getInstance again.
        sessionManagerProvider = SessionManager::getInstance;
        localDataSourceProvider = singleton(() -> fromProvides(
                appModule2.provideLocalDataSource(preferenceStoreProvider.get())));
        // Built lazily, so the factory is made at its first get rather than while
        // initializeProviders runs.
        viewModelFactoryProvider = singleton(() -> new CoreViewModelFactory(viewModels));
        // The second, empty map means every injector is found through injectorFactories by class.
        dispatchingAndroidInjectorProvider = singleton(
                () -> DispatchingAndroidInjector_Factory.newInstance(injectorFactories, new LinkedHashMap<>()));
    }

    /**
     * The trackers that work without a service account: Ani (through the app's own endpoint) and
     * Adjust, which keeps events to itself while it is not started. Firebase Analytics and the
     * Facebook event logger need the app's project keys and are not registered.
     */
    private Map<AnalyticsHub.ProviderType, AnalyticsTracker> analyticsTrackers() {
        // EnumMap keeps its trackers in the enum's declaration order, whatever order they are put
        // in.
        Map<AnalyticsHub.ProviderType, AnalyticsTracker> trackers = new EnumMap<>(AnalyticsHub.ProviderType.class);
        trackers.put(AnalyticsHub.ProviderType.Ani, new AniEventTracker());
        trackers.put(AnalyticsHub.ProviderType.AdjustEvent, new AdjustAnalyticsTracker(preferenceHelperProvider.get()));
        return trackers;
    }

    private void initializeInjectors() {
        // Called after initializeProviders, so every provider field is already set when
        // ScreenBindings.contribute receives the component.
        ScreenBindings.contribute(this);
    }

    /**
     * An AndroidInjector.Factory whose injectors set an instance's fields with the members injector.
     */
    static <T> Provider<AndroidInjector.Factory<?>> injectorFactory(final MembersInjector<T> membersInjector) {
        // The instance is only null-checked; the injector returned is injectMembers bound to the
        // members injector, so injecting an object sets its fields.
        final AndroidInjector.Factory<T> factory = instance -> {
            dagger.internal.Preconditions.checkNotNull(instance);
            return membersInjector::injectMembers;
        };
        // Every get returns this same factory object.
        return () -> factory;
    }

    /**
     * Hands the application its injector, through which every activity and fragment is injected.
     */
    public void initialize(AppHolder app) {
        // The first call builds the dispatching injector; any later call hands over the same one.
        app.androidInjector = dispatchingAndroidInjectorProvider.get();
    }

    public Application getApplication() {
        return applicationProvider.get();
    }

    public Context getContext() {
        return contextProvider.get();
    }

    /**
     * Made with the component itself, outside the providers, so each call returns the same object.
     */
    private final RemoteConfig config = new RemoteConfig(); public RemoteConfig getConfig() { return config; }

    /**
     * This getter and the next hand out one held PreferenceHelper, each under a narrower
     * interface.
     */
    public SettingsStore getSettings() {
        return preferenceHelperProvider.get();
    }

    public CountryAndLanguagePreferences getCountryAndLanguagePreferences() {
        return preferenceHelperProvider.get();
    }

    public PreferenceStore getPreferences() {
        return preferenceStoreProvider.get();
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManagerProvider.get();
    }

    public RouterHelper getNavigator() {
        return routerHelperProvider.get();
    }

    public Api getApi() {
        return apiProvider.get();
    }

    public EventBus getEventBus() {
        return eventBusProvider.get();
    }

    public MultipleItemReselectedListener getMultipleItemReselectedListener() {
        return multipleItemReselectedListenerProvider.get();
    }

    /**
     * The locale of the app's stored culture.
     */
    public Locale locale() {
        // Read through PreferenceHelper, so it follows the culture currently stored in the "Sp"
        // preferences.
        return preferenceHelperProvider.get().getLocale();
    }

    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            // Throws NullPointerException at once on a null application.
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        public AppComponent2 build() {
            // Throws IllegalStateException when application was never called on this builder.
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build makes new modules, so two builds give two separate graphs with separate
            // held objects.
            return new AppComponent2(application, new AppModule(), new ApiModule(), new FacebookLoginModule(),
                    new CoreActivityModule());
        }
    }
}
