/*
 * Null checks that return their argument; requireSet throws IllegalStateException naming the
 * class, while the other two throw NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class Preconditions {
    public static <T> void requireSet(T t, Class<T> cls) {
        if (t == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNotNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static <T> T requireNotNullMessage(T t, String str) {
        Objects.requireNonNull(t, str);
        return t;
    }
}
