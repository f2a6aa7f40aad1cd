/*
 * Dagger factory producing a PreferenceStore. get() takes the Application and a Moshi.Builder from
 * their providers and passes them, with the module, to provideService, which calls
 * AppModule.provideLocalRepo. create builds the factory, and provideService lets callers invoke
 * the module directly. Nothing is cached here, so each get() calls the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import android.app.Application;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<PreferenceStore> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<Moshi.Builder> builderProvider;

    public ServiceProviderFactory(AppModule module, Provider<Application> applicationProvider,
                                  Provider<Moshi.Builder> builderProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.builderProvider = builderProvider;
    }

    public static ServiceProviderFactory create(AppModule module,
                                                Provider<Application> applicationProvider, Provider<Moshi.Builder> builderProvider) {
        return new ServiceProviderFactory(module, applicationProvider, builderProvider);
    }

    public static PreferenceStore provideService(AppModule module,
                                                 Application application, Moshi.Builder builderFactory) {
        // Throws if the module returns null, because this binding is not declared nullable.
        return Preconditions.checkNotNullFromProvides(module.provideLocalRepo(application, builderFactory));
    }

    @Override
    public PreferenceStore get() {
        return provideService(module, applicationProvider.get(), builderProvider.get());
    }
}
