package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a MultiTypeAdapter: each register (also named addType or addMapping) ties a model
 * class to a row layout and holder class; withFilter adds the text filter. build and execute give
 * the adapter.
 */
public class AdapterBuilder {
    private final List<MultiTypeAdapter.RowType> types = new ArrayList<>();
    private boolean filterable;

    public AdapterBuilder register(int layoutId, Class<? extends BaseViewHolder> holderClass, Class<?> modelClass) {
        types.add(new MultiTypeAdapter.RowType(layoutId, holderClass, modelClass));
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

    public MultiTypeAdapter build() {
        return new MultiTypeAdapter(types, filterable);
    }

    public MultiTypeAdapter execute() {
        return build();
    }
}
