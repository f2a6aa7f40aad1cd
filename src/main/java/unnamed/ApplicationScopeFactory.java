/*
 * Supplies CountryAndLanguagePreferences by delegating to AppModule.provideSpHelper with an
 * Application and a Gson taken from their providers. get() resolves both providers on each call
 * and routes through the static provideDefault, which other code can also call directly with ready
 * values.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.app.Application;
import javax.inject.Provider;

public final class ApplicationScopeFactory implements Factory<CountryAndLanguagePreferences> {
    public final AppModule appModule;
    public final Provider<Application> applicationProvider;
    public final Provider<Gson> dependencyProvider;

    public ApplicationScopeFactory(AppModule appModule, Provider<Application> applicationProvider, Provider<Gson> dependencyProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ApplicationScopeFactory of(AppModule appModule, Provider<Application> applicationProvider, Provider<Gson> dependencyProvider) {
        return new ApplicationScopeFactory(appModule, applicationProvider, dependencyProvider);
    }

    public static CountryAndLanguagePreferences provideDefault(AppModule appModule, Application application, Gson gson) {
        // checkNotNullFromProvides makes a null return from the module method fail here at once,
        // instead of handing a null dependency on to the classes that inject it.
        return Preconditions.checkNotNullFromProvides(appModule.provideSpHelper(application, gson));
    }

    @Override
    public CountryAndLanguagePreferences get() {
        return provideDefault(this.appModule, this.applicationProvider.get(), this.dependencyProvider.get());
    }
}
