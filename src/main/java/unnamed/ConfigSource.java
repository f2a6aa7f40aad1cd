package unnamed;

/**
 * The source ConfigHolder2 is built from; it has no members.
 */
public interface ConfigSource {
}
