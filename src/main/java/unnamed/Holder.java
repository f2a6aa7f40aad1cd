package unnamed;

/**
 * A holder of T values, as IntegerWrapper implements it; the first commit holds no members of it.
 */
public interface Holder<T> {
}
