/*
 * Dagger-style factory that builds an ApiModel around an Api. get() pulls an Api from the provider
 * on each call and passes it to newInstance, so each call yields a new ApiModel.
 */
package unnamed;

import dagger.internal.Factory;
import com.seltavel.codex.apis.Api;
import javax.inject.Provider;

public final class ApiModelFactory implements Factory<ApiModel> {
    public final Provider<Api> apiProvider;

    public ApiModelFactory(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ApiModelFactory of(Provider<Api> apiProvider) {
        return new ApiModelFactory(apiProvider);
    }

    public static ApiModel newInstance(Api api) {
        return new ApiModel(api);
    }

    @Override
    public ApiModel get() {
        return newInstance(this.apiProvider.get());
    }
}
