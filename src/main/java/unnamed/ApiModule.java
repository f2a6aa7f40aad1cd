package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.rallemex.corev2.data.ApiError;
import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.model.FilterResponse;
import com.rallemex.rallemex.network.model.RootFilter;
import com.rallemex.rallemex.network.model.RootFilterDeserializer;
import com.squareup.moshi.Json;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provider methods of the network: the OkHttp client, Retrofit and the CSApi interface (Api comes
 * from AppModule over the same Retrofit). Both interfaces talk to the base URL of the app's
 * endpoint setting.
 */
public final class ApiModule {
    /**
     * Every request carries the app's headers (ApiHeaderInterceptor) and is logged with its
     * sensitive values masked. A 401 to a CSApi call that was sent with a token is passed to
     * AppBehaviour as an ended session; the caller still gets the HTTP error.
     */
    public final OkHttpClient provideOkHttpClient(PreferenceHelper preferenceHelper, AppBehaviour appBehaviour) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ApiHeaderInterceptor(preferenceHelper))
                .addInterceptor(new SessionEndInterceptor(appBehaviour))
                .addInterceptor(SensitiveDataLoggingInterceptor.companion.getInstance())
                .build();
    }

    /**
     * The base URL is read from the endpoint setting in the session's preferences when Retrofit is
     * built, and again for every request, so a changed setting applies to the next call. Replies are
     * read with the app's Gson, which also names fields by their @SerializedName or Moshi @Json name and
     * reads the sealed RootFilter from its "type" code (RootFilterDeserializer).
     * Api methods return Call2, CSApi methods RxJava 2 types; callbacks run on the main thread.
     */
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson, CountryAndLanguagePreferences session) {
        String baseUrl = EndpointSetting.getBaseUrl(session.getPreferences());
        OkHttpClient.Builder client = okHttpClient.newBuilder();
        client.interceptors().add(0, new EndpointInterceptor(HttpUrl.get(baseUrl), session));
        Gson apiGson = gson.newBuilder()
                .setFieldNamingStrategy(JSON_NAMES)
                .registerTypeAdapter(RootFilter.class, new RootFilterDeserializer())
                .registerTypeAdapter(FilterResponse.class, new RootFilterDeserializer.FilterResponseDeserializer())
                .create();
        Handler mainThread = new Handler(Looper.getMainLooper());
        Executor callbackExecutor = mainThread::post;
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .callbackExecutor(callbackExecutor)
                .addCallAdapterFactory(new Call2CallAdapterFactory(apiGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(apiGson))
                .build();
    }

    public final CSApi provideCSApi(Retrofit retrofit) {
        return retrofit.create(CSApi.class);
    }

    private static final FieldNamingStrategy JSON_NAMES = field -> {
        Json json = field.getAnnotation(Json.class);
        return json != null ? json.name() : field.getName();
    };

    /**
     * Moves a request from the base URL Retrofit was built with to the one the endpoint setting
     * holds now; the path below the base stays the same.
     */
    static final class EndpointInterceptor implements Interceptor {
        private final HttpUrl builtBase;
        private final CountryAndLanguagePreferences session;

        EndpointInterceptor(HttpUrl builtBase, CountryAndLanguagePreferences session) {
            this.builtBase = builtBase;
            this.session = session;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl current = HttpUrl.get(EndpointSetting.getBaseUrl(session.getPreferences()));
            String url = request.url().toString();
            String built = builtBase.toString();
            if (current.equals(builtBase)) {
                return chain.proceed(request);
            }
            HttpUrl moved;
            if (url.startsWith(built)) {
                moved = HttpUrl.get(current.toString() + url.substring(built.length()));
            } else {
                // A path given from the root (such as /v2/wallet/...) keeps its path on the new host.
                moved = request.url().newBuilder().scheme(current.scheme()).host(current.host()).port(current.port()).build();
            }
            return chain.proceed(request.newBuilder().url(moved).build());
        }
    }

    /**
     * Tells AppBehaviour that the customer's session has ended: a CSApi call sent with a token got
     * 401. The server's error object is read from a copy of the body, so the caller can still read it.
     */
    static final class SessionEndInterceptor implements Interceptor {
        private final AppBehaviour appBehaviour;

        SessionEndInterceptor(AppBehaviour appBehaviour) {
            this.appBehaviour = appBehaviour;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            Invocation invocation = request.tag(Invocation.class);
            if (response.code() == 401
                    && invocation != null && invocation.method().getDeclaringClass() == CSApi.class
                    && !TextUtils.isEmpty(request.header("Authorization"))) {
                ApiError error;
                try {
                    error = ApiError.Companion.fromJson(401, response.peekBody(64 * 1024).string());
                } catch (Exception e) {
                    error = ApiError.Companion.fromJson(401, "{}");
                }
                appBehaviour.isUserUnauthorized().accept(Optional.of(error));
            }
            return response;
        }
    }
}
