package unnamed;

/**
 * The primary configuration Endpoints holds; it has no members.
 */
public class PrimaryConfig {
}
