package unnamed;

import dagger.internal.Factory;
import com.seltavel.codex.apis.Api;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<NotificationViewModel> {
    public final Provider<Api> apiProvider;

    public ApiClientFactory(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public NotificationViewModel get() {
        // A new NotificationViewModel is built on every call, and nothing is cached here.
        return provide(apiProvider.get());
    }

    public static ApiClientFactory create(Provider<Api> apiProvider) {
        return new ApiClientFactory(apiProvider);
    }

    /**
     * Static, so a NotificationViewModel can be built without a factory instance.
     */
    public static NotificationViewModel provide(Api api) {
        return new NotificationViewModel(api);
    }
}
