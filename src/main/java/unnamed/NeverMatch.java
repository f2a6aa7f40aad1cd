/*
 * Matcher that rejects every resource and is shared as a single instance. Its factory returns that
 * instance for any parameters, and factory() recasts the shared factory to whatever resource type
 * the caller needs.
 */
package unnamed;

public class NeverMatch<R> implements Matcher<R> {
    public static final NeverMatch<?> EMPTY = new NeverMatch<>();
    public static final MatcherFactory<?> FACTORY = new NeverMatchFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> MatcherFactory<R> factory() {
        return (MatcherFactory<R>) FACTORY;
    }

    @Override
    public boolean matches(R resource, MatchContext context) {
        return false;
    }

    public static class NeverMatchFactory<R> implements MatcherFactory<R> {

        @Override
        public Matcher<R> create(RequestParams requestParams, boolean issueFeatureEnabled) {
            return (Matcher<R>) EMPTY;
        }
    }
}
