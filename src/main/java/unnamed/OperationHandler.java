package unnamed;

/**
 * A handler of operations, as NoOpHandler implements it; the first commit holds no members of it.
 */
public interface OperationHandler {
}
