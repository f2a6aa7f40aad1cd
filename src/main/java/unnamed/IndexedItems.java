/*
 * Items that can also turn a position into an item index.
 */
package unnamed;

public interface IndexedItems<T> extends Items<T> {
    int indexOfItem(int position);
}
