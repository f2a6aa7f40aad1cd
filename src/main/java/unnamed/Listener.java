package unnamed;

/**
 * A listener for values of type T; it has no members.
 */
public interface Listener<T> {
}
