/*
 * OperationHandler declaring no members, shared through one static INSTANCE.
 */
package unnamed;

public final class NoOpHandler implements OperationHandler {

    public static final OperationHandler INSTANCE = new NoOpHandler();
}
