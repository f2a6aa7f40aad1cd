/*
 * Walks the key names of the params map taken from a ParamsHolder at construction. next and
 * hasNext delegate to that key set's iterator, and removal always throws.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetIterator implements Iterator<String> {
  public final ParamsHolder params;
  public final Iterator<String> keys;

  public KeySetIterator(ParamsHolder params) {
    this.params = params;
    this.keys = ParamsHolder.getParams(params).keySet().iterator();
  }

  public final String next() {
    return this.keys.next();
  }

  public final boolean hasNext() {
    return this.keys.hasNext();
  }

  public final void remove() {
    throw new UnsupportedOperationException("Remove not supported");
  }

}
