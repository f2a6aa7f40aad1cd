package unnamed;

/**
 * The result a NavigationCallback receives on success; the first commit holds no members of it.
 */
public class NavigationResult {
}
