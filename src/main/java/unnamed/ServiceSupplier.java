/*
 * Singleton Supplier whose get returns ConfigValues.current() on each call.
 */
package unnamed;

import java.util.List;

public final class ServiceSupplier implements Supplier {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();

    @Override
    public final Object get() {
        List flags = ConfigFlags.flags;
        return ConfigValues.current();
    }
}
