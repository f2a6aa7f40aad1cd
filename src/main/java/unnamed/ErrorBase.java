package unnamed;

/**
 * The base of ErrorDetail; the first commit holds no members of it.
 */
public abstract class ErrorBase {
}
