package unnamed;

/**
 * Empty imp.
 */
public final class EmptyHandler implements Listener {

}
