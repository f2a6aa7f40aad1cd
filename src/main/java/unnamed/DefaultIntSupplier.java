/*
 * Singleton supplier whose get returns the result of FlagValue.read(), cast to int and boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class DefaultIntSupplier implements Supplier {
    public static final DefaultIntSupplier instance = new DefaultIntSupplier();

    @Override
    public final Object get() {
        List entries = Registry.entries;
        return Integer.valueOf((int) FlagValue.read());
    }
}
