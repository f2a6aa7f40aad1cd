package unnamed;

import java.util.List;

/**
 * Stateless shared provider that returns Flags.defaults() on every call.
 */
public final class DefaultValueProvider implements Supplier {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public Object get() {
        return getValue();
    }

    public final Object getValue() {
        // Reads the flag list so that its class is initialized first.
        List flagList = FlagDefinitions.ENTRIES;
        return Flags.defaults();
    }
}
