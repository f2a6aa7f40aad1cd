/*
 * Combines IndexedItems of T with Cancelable in one type and adds no members of its own.
 */
package unnamed;

public interface TypedFlowSource<T> extends IndexedItems<T>, Cancelable {
}
