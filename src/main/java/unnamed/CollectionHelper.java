/*
 * Chooses how to use an iterable as a collection for a bulk operation against a source. Sets, and
 * collections paired with a tiny source, are returned as they are. Other inputs may be copied into
 * a list, depending on JvmFlags.enabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class CollectionHelper {
    public static final <T> Collection<T> toMutableCollectionOrList(Iterable<? extends T> $this$toMutableCollectionOrList, Iterable<? extends T> source) {
        Intrinsics.checkNotNullParameter($this$toMutableCollectionOrList, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Collection s;
        boolean bl = $this$toMutableCollectionOrList instanceof Set;
        if (bl) {
            s = (Collection) $this$toMutableCollectionOrList;
        } else {
            if ($this$toMutableCollectionOrList instanceof Collection) {
                // A source collection of 0 or 1 elements means the receiver is used without
                // copying.
                boolean bl2 = source instanceof Collection && ((Collection) source).size() < 2;
                if (bl2) {
                    s = (Collection) $this$toMutableCollectionOrList;
                } else {
                    Collection collection = (Collection) $this$toMutableCollectionOrList;
                    // Copies only when isSafeToConvert agrees. For example, with the flag on, an
                    // ArrayList of 3 becomes a new mutable list, while a LinkedList is returned as
                    // is.
                    s = CollectionHelper.isSafeToConvert(collection) ? ListUtils.toMutableList($this$toMutableCollectionOrList) : collection;
                }
            } else {
                // A plain iterable is always materialized: as a mutable list when the flag is set,
                // otherwise as the result of ListUtils.toList.
                s = JvmFlags.enabled ? ListUtils.toMutableList($this$toMutableCollectionOrList) : (Collection) ListUtils.toList($this$toMutableCollectionOrList);
            }
        }
        return s;
    }

    public static final <T> boolean isSafeToConvert(Collection<? extends T> collection) {
        boolean bl2 = false;
        // All three conditions are required; an ArrayList of exactly 2 returns false.
        if (JvmFlags.enabled && collection.size() > 2 && collection instanceof ArrayList) {
            bl2 = true;
        }
        return bl2;
    }
}
