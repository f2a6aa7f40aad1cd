package unnamed;

/**
 * The base of DefaultHolder; the first commit holds no members of it.
 */
public abstract class BaseHolder {
}
