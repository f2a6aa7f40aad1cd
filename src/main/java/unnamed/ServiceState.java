package unnamed;

/**
 * The state StateHolder2 holds; it has no members.
 */
public class ServiceState {
}
