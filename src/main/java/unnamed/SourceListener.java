package unnamed;

/**
 * A listener an ImageSource takes; it has no members.
 */
public interface SourceListener {
}
