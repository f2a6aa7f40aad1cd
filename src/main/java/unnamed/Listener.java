package unnamed;

/**
 * A listener for values of type T; the first commit holds no members of it.
 */
public interface Listener<T> {
}
