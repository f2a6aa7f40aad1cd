/*
 * Each call wraps the held source's value in a new ValueWrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {

    public final Source source;

    public SourceCallable(Source source) {
        this.source = source;
    }

    @Override public final Object call() {
        Source source = this.source;
        return new ValueWrapper(source.value);
    }
}
