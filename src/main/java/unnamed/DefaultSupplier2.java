package unnamed;

import java.util.List;

public final class DefaultSupplier2 implements ValueSupplier {

    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2();

    @Override
    public final Object supply() {
        // only reads ListHolder.items; the value is unused
        List list = ListHolder.items;
        // Nothing is cached here; every call returns whatever DefaultValues.create returns.
        return DefaultValues.create();
    }
}
