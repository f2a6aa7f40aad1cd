package unnamed;

/**
 * The secondary configuration Endpoints holds; the first commit holds no members of it.
 */
public class SecondaryConfig {
}
