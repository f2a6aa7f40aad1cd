/*
 * Dagger Factory that produces a Retrofit by calling ApiModule.provideRetrofit with values taken
 * from three providers. get caches nothing: each call reads every provider and asks the module
 * again. The static create and newInstance let callers build the factory or the Retrofit without
 * calling the constructor.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final ApiModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This supplies the Gson passed as the second argument of provideRetrofit.
   */
  public final Provider<Gson> interceptorProvider;

  public final Provider<CountryAndLanguagePreferences> sessionProvider;

  public RetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> interceptorProvider,
      Provider<CountryAndLanguagePreferences> sessionProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in argument order on every call.
    return newInstance(module, okHttpClientProvider.get(), interceptorProvider.get(), sessionProvider.get());
  }

  public static RetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> interceptorProvider,
      Provider<CountryAndLanguagePreferences> sessionProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, interceptorProvider, sessionProvider);
  }

  public static Retrofit newInstance(ApiModule instance, OkHttpClient okHttpClient,
      Gson interceptor, CountryAndLanguagePreferences session) {
    // checkNotNullFromProvides throws if provideRetrofit returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, interceptor, session));
  }
}
