/*
 * Provides one shared instance whose zza call returns the value produced by po8.b().
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier2 implements o28 {

    public static final DefaultValueSupplier2 INSTANCE = new DefaultValueSupplier2();

    @Override
    public final Object zza() {
        List flags = z28.a;
        return po8.b();
    }
}
