package unnamed;

/**
 * A holder of T values, as IntegerWrapper implements it; it has no members.
 */
public interface Holder<T> {
}
