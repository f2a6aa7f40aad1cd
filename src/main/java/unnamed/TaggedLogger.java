package unnamed;

/**
 * A logger named by a tag, one per tag in InstanceRegistry; it has no members beyond the tag.
 */
public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
