package unnamed;

/**
 * The state StateHolder2 holds; the first commit holds no members of it.
 */
public class ServiceState {
}
