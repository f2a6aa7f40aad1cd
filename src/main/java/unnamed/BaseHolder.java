package unnamed;

/**
 * The base of DefaultHolder; it has no members.
 */
public abstract class BaseHolder {
}
