package unnamed;

/**
 * Converts a {@link Observable} source into a value of type {@code R}.
 */
public interface SingleMapper<T, R> {

    /**
     * Applies this mapper to the given source.
     *
     * @param source source to be operated on
     */
    R apply(Observable<T> source);
}
