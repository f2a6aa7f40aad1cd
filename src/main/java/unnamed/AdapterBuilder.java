package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a CountryLanguageAdapter: each register (also named addType or addMapping) ties a model
 * class to a row layout and holder class; withFilter adds the text filter. build and execute give
 * the adapter.
 */
public class AdapterBuilder {
    private final List<CountryLanguageAdapter.RowType> types = new ArrayList<>();
    private boolean filterable;

    public AdapterBuilder register(int layoutId, Class<? extends BaseViewHolder> holderClass, Class<?> modelClass) {
        types.add(new CountryLanguageAdapter.RowType(layoutId, holderClass, modelClass));
        return this;
    }

    public AdapterBuilder addType(int layoutId, Class<? extends BaseViewHolder> holderClass, Class<?> modelClass) {
        return register(layoutId, holderClass, modelClass);
    }

    public AdapterBuilder addMapping(int layoutId, Class<? extends BaseViewHolder> holderClass, Class<?> modelClass) {
        return register(layoutId, holderClass, modelClass);
    }

    public AdapterBuilder withFilter() {
        filterable = true;
        return this;
    }

    public CountryLanguageAdapter build() {
        return new CountryLanguageAdapter(types, filterable);
    }

    public CountryLanguageAdapter execute() {
        return build();
    }
}
