package unnamed;

/**
 * An iterator whose elements come from {@link #nextElement()} and which does not support removal.
 */
public abstract class UnmodifiableIterator implements ElementIterator {

    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses supply elements only through nextElement().
     */
    @Override
    public final Object next() {
        return nextElement();
    }
}
