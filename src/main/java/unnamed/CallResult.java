package unnamed;

/**
 * The outcome of a PendingCall, as CallResultCallback receives it; it has no members.
 */
public class CallResult {
}
