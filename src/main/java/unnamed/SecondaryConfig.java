package unnamed;

/**
 * The secondary configuration Endpoints holds; it has no members.
 */
public class SecondaryConfig {
}
