package unnamed;

/**
 * The source ConfigHolder2 is built from; the first commit holds no members of it.
 */
public interface ConfigSource {
}
