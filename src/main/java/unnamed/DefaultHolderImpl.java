package unnamed;

/**
 * The DefaultInstanceHolder2 that getInstance creates; the first commit holds no members of it.
 */
public class DefaultHolderImpl extends DefaultInstanceHolder2 {
}
