/*
 * Deprecated helpers that build read-only lists from varargs, using the shared empty or singleton
 * lists from java.util.Collections for zero or one element.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils2 {
    @Deprecated
    @RecentlyNonNull
    public static <T> List<T> listOf(@RecentlyNonNull T... objArr) {
        int length = objArr.length;
        if (length == 0) {
            return ListUtils2.emptyList();
        }
        if (length != 1) {
            // Two or more elements are wrapped unmodifiable over Arrays.asList, so the result is
            // backed by the caller's array.
            return Collections.unmodifiableList(Arrays.asList(objArr));
        }
        return ListUtils2.singletonList(objArr[0]);
    }

    @Deprecated
    @RecentlyNonNull
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    @RecentlyNonNull
    public static <T> List<T> singletonList(@RecentlyNonNull T t) {
        return Collections.singletonList(t);
    }
}
