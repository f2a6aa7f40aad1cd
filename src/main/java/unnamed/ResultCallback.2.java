package unnamed;

/**
 * Receives a single result; implementations may throw any exception.
 */
public interface ResultCallback<T> {
    void accept(T result) throws Exception;
}
