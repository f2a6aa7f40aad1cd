/*
 * Builds the app's shared objects, such as a context, the Retrofit API, JSON converters,
 * preference-backed stores, resources, an event bus and UI helpers, from the Application and from
 * one another. Several providers take another provider's output: Moshi.Builder feeds
 * PreferenceStore, which feeds AppBehaviour and LocalDataSourceImpl, and Gson feeds
 * CountryAndLanguagePreferences, which sets the resources locale and feeds DeepLinkRouter. Each
 * Intrinsics check throws at once when a parameter or library result is null, so no provider
 * passes null on.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.base.utility.TopAlerterImp;
import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.LocalDataSource;
import com.rallemex.corev2.extension.JsonConverterKt;
import com.seltavel.codex.apis.Api;
import com.seltavel.codex.models.CouponsCouponType;
import com.seltavel.util.MultipleItemReselectedListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.moshi.Moshi;

import java.time.LocalDate;
import java.time.LocalDateTime;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class AppModule {
    public final Context provideContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return applicationContext;
    }

    public final Api provideApi(Retrofit pRetrofit) {
        Intrinsics.checkNotNullParameter(pRetrofit, "pRetrofit");
        // Retrofit builds a runtime implementation of the Api interface from its annotations; the
        // cast is needed because the result is held as Object.
        Object create = pRetrofit.create(Api.class);
        Intrinsics.checkNotNullExpressionValue(create, "pRetrofit.create(Api::class.java)");
        return (Api) create;
    }

    public final Moshi.Builder provideMoshiBuilder() {
        // Boolean.TYPE, Double.TYPE and Integer.TYPE are the primitive types, so three of these
        // adapters are registered for boolean, double and int rather than their boxed classes.
        Moshi.Builder builder = new Moshi.Builder().add(String.class, JsonConverterKt.getStringJsonAdapter()).add(Boolean.TYPE, JsonConverterKt.getBooleanJsonAdapter()).add(Double.TYPE, JsonConverterKt.getDoubleJsonAdapter()).add(Integer.TYPE, JsonConverterKt.getIntJsonAdapter()).add(LocalDate.class, JsonConverterKt.getDateJsonAdapter()).add(LocalDateTime.class, JsonConverterKt.getDateTimeJsonAdapter());
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n            .a…ava, DateTimeJsonAdapter)");
        return builder;
    }

    public final AppBehaviour provideAppBehaviour(PreferenceStore localRepo) {
        Intrinsics.checkNotNullParameter(localRepo, "localRepo");
        return new AppBehaviour(localRepo);
    }

    public final LocalDataSource provideLocalDataSource(PreferenceStore localRepo) {
        Intrinsics.checkNotNullParameter(localRepo, "localRepo");
        return new LocalDataSourceImpl(localRepo);
    }

    public final PreferenceStore provideLocalRepo(Application app, Moshi.Builder moshiBuilder) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(moshiBuilder, "moshiBuilder");
        // Mode 0 is Context.MODE_PRIVATE, and provideSpHelper opens the same "Sp" file, so this
        // store and CountryAndLanguagePreferences read and write one shared set of keys.
        SharedPreferences sharedPreferences = app.getSharedPreferences("Sp", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences…p\", Context.MODE_PRIVATE)");
        Moshi apiFactory = moshiBuilder.build();
        Intrinsics.checkNotNullExpressionValue(apiFactory, "moshiBuilder.build()");
        return new PreferenceStore(sharedPreferences, apiFactory);
    }

    public final Gson provideGson() {
        // Dates use the pattern yyyy-MM-dd'T'HH:mm:ssZ, where Z is a numeric offset such as +0000,
        // and CouponsCouponType values go through CouponsCouponTypeDeserializer.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").registerTypeAdapter(CouponsCouponType.class, new CouponsCouponTypeDeserializer()).create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().setDateFor…())\n            .create()");
        return gson;
    }

    public final Resources provideResources(Application application, CountryAndLanguagePreferences spHelper) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(spHelper, "spHelper");
        // Sets the stored language as the locale directly on the Configuration object held by the
        // application's Resources, before that same Resources object is returned below.
        application.getResources().getConfiguration().setLocale(LocaleUtils.toLocale(spHelper.getLanguage()));
        Resources resources = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
        return resources;
    }

    /**
     * Despite the method name, this returns a DeepLinkRouter built on the given event bus and
     * language preferences.
     */
    public final DeepLinkRouter provideConfigManager(EventBus pEventBus, CountryAndLanguagePreferences pSpHelper) {
        Intrinsics.checkNotNullParameter(pEventBus, "pEventBus");
        Intrinsics.checkNotNullParameter(pSpHelper, "pSpHelper");
        return new DeepLinkRouter(pEventBus, pSpHelper);
    }

    public final CountryAndLanguagePreferences provideSpHelper(Application application, Gson pGson) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(pGson, "pGson");
        return new CountryAndLanguagePreferences(application.getSharedPreferences("Sp", 0), pGson);
    }

    public final MultipleItemReselectedListener provideMultipleItemReselectedListener() {
        return new MultipleItemReselectedListener();
    }

    public final TopAlerter.AlerterFactory provideTopAlerter() {
        return new TopAlerterImp.Factory();
    }

    public final EventBus provideEventBus() {
        // Returns the library's process-wide default EventBus, so every caller of this provider
        // shares one bus and its subscribers.
        EventBus eventBus = EventBus.getDefault();
        Intrinsics.checkNotNullExpressionValue(eventBus, "getDefault()");
        return eventBus;
    }
}
