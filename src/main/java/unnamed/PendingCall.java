package unnamed;

/**
 * A call whose result is still to come, as CallResultCallback receives it; the first commit holds no members of it.
 */
public class PendingCall {
}
