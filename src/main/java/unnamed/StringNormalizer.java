package unnamed;

/**
 * Turns a name into the key InstanceRegistry files its loggers under.
 */
public final class StringNormalizer {

    /**
     * A null name becomes the empty string; any other name is trimmed.
     */
    public static String normalize(String name) {
        return name == null ? "" : name.trim();
    }
}
