package unnamed;

/**
 * A handler of operations, as NoOpHandler implements it; it has no members.
 */
public interface OperationHandler {
}
