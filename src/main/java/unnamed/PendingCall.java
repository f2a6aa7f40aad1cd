package unnamed;

/**
 * A call whose result is still to come, as CallResultCallback receives it; it has no members.
 */
public class PendingCall {
}
