/*
 * Looks up the sun.misc.Unsafe instance by reflection; as a PrivilegedExceptionAction, run lets
 * the lookup go through AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }

    // Finds the Unsafe singleton among the class's own static fields
    public static final Unsafe getUnsafe() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // Needed before a private field can be read.
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        // Null when no static field holds an Unsafe, so callers must check the result.
        return null;
    }
}
