package unnamed;

/**
 * A listener an ImageSource takes; the first commit holds no members of it.
 */
public interface SourceListener {
}
