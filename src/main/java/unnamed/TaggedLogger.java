package unnamed;

/**
 * A logger named by a tag, one per tag in InstanceRegistry; the first commit holds no members of it beyond the tag.
 */
public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
