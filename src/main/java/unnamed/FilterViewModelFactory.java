/*
 * Dependency injection factory that builds a filter view model from two use cases and a preference
 * helper, then injects a Moshi builder into the model's base members. Each get call draws a value
 * from every provider and builds a new model, so get returns no shared instance. Generated
 * component code can use the static create and newInstance helpers to build the factory or the
 * model directly. newInstance on its own does not set the Moshi member.
 */
package unnamed;

import javax.inject.Provider;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import com.rallemex.rallemex.network.usecases.filter.FilterGetUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductGetUseCase;
import com.rallemex.rallemex.ui.products.filter.FilterViewModel;
import com.rallemex.corev2.ui.CSViewModel_MembersInjector;

public final class FilterViewModelFactory implements Factory<FilterViewModel> {
    public final Provider<FilterGetUseCase> filterGetUseCase;
    public final Provider<ProductGetUseCase> productGetUseCase;
    public final Provider<PreferenceHelper> mapper;
    public final Provider<Moshi.Builder> moshi;

    public FilterViewModelFactory(Provider<FilterGetUseCase> filterGetUseCase, Provider<ProductGetUseCase> productGetUseCase, Provider<PreferenceHelper> mapper, Provider<Moshi.Builder> moshi) {
        this.filterGetUseCase = filterGetUseCase;
        this.productGetUseCase = productGetUseCase;
        this.mapper = mapper;
        this.moshi = moshi;
    }

    @Override
    public FilterViewModel get() {
        // Constructor arguments are resolved first; the Moshi builder is injected afterwards,
        // because member injection needs an existing instance.
        FilterViewModel instance = newInstance(this.filterGetUseCase.get(), this.productGetUseCase.get(), this.mapper.get());
        CSViewModel_MembersInjector.injectMoshi(instance, moshi.get());
        return instance;
    }

    public static FilterViewModelFactory create(
            Provider<FilterGetUseCase> filterGetUseCase,
            Provider<ProductGetUseCase> productGetUseCase,
            Provider<PreferenceHelper> mapper,
            Provider<Moshi.Builder> moshi) {
        return new FilterViewModelFactory(filterGetUseCase, productGetUseCase, mapper,moshi);
    }

    public static FilterViewModel newInstance(FilterGetUseCase filterGetUseCase, ProductGetUseCase productGetUseCase, PreferenceHelper mapper) {
        return new FilterViewModel(filterGetUseCase, productGetUseCase, mapper);
    }
}
