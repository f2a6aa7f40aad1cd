package unnamed;

/**
 * The primary configuration Endpoints holds; the first commit holds no members of it.
 */
public class PrimaryConfig {
}
