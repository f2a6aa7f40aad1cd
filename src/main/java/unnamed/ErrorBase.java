package unnamed;

/**
 * The base of ErrorDetail; it has no members.
 */
public abstract class ErrorBase {
}
