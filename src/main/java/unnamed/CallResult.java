package unnamed;

/**
 * The outcome of a PendingCall, as CallResultCallback receives it; the first commit holds no members of it.
 */
public class CallResult {
}
