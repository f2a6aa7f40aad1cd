package unnamed;

/**
 * The DefaultInstanceHolder2 that getInstance creates; it has no members.
 */
public class DefaultHolderImpl extends DefaultInstanceHolder2 {
}
