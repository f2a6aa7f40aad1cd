/*
 * Supplies ComplaintHandler instances to dependency injection, each built from the Api that the
 * held provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import com.seltavel.codex.apis.Api;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ComplaintHandler> {
    public final Provider<Api> apiProvider;

    public ApiServiceFactory(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ComplaintHandler get() {
        // Asks the provider for an Api on every call and wraps it in a new ComplaintHandler.
        return provide(apiProvider.get());
    }

    public static ApiServiceFactory create(Provider<Api> apiProvider) {
        return new ApiServiceFactory(apiProvider);
    }

    public static ComplaintHandler provide(Api api) {
        return new ComplaintHandler(api);
    }
}
