/*
 * Shared singleton Supplier whose get returns whatever Utils2.defaultValue() produces on each
 * call.
 */
package unnamed;

import java.util.List;

public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override // unnamed.Supplier
    public final Object get() {
        List flags = ConfigFlags.ALL;
        return Utils2.defaultValue();
    }
}
