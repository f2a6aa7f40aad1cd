/*
 * An Iterable of Objects whose every iterator comes from EmptyIterators.iterator().
 */
package unnamed;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.iterator();
    }
}
