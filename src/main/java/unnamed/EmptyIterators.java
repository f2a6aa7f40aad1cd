/*
 * Exposes one shared ObjectIterator and one shared ObjectIterable; the accessors return those same
 * objects on every call, emptyIterable after an unchecked cast.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {
  public static final Iterator<Object> ITERATOR = new ObjectIterator();
  public static final Iterable<Object> ITERABLE = new ObjectIterable();

  public static <T> Iterable<T> emptyIterable() {
    return (Iterable<T>) ITERABLE;
  }

  public static Iterator emptyIterator() {
    return ITERATOR;
  }
}
