package unnamed;

/**
 * Resolves {@link Element}s' priority.
 */
public interface PriorityResolver {

    /**
     * Empty implementation. Always returns <tt>0</tt> for all elements.
     */
    PriorityResolver NONE = new PriorityResolver() {
        // Every element ties at 0, so ordering by this resolver gives no element preference.
        @Override
        public int resolve(Element task) {
            return 0;
        }
    };

    /**
     * Returns a priority for specific element.
     *
     * @param element element to resolve the priority of
     * @return the priority of given element
     */
    int resolve(Element element);
}
