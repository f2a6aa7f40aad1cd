package unnamed;

/**
 * The result a NavigationCallback receives on success; it has no members.
 */
public class NavigationResult {
}
