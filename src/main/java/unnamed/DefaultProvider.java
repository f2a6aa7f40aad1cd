package unnamed;

import java.util.List;

public final class DefaultProvider implements Supplier {

    /**
     * Shared instance; get() calls DefaultValues.create() on every call.
     */
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object get() {
        // Reads the flags so that ConfigFlags is initialised first.
        List flags = ConfigFlags.flags;
        return DefaultValues.create();
    }
}
