package unnamed;

/**
 * Converts a {@link BaseSingle} source into a value of type {@code R}.
 */
public interface SingleMapper<T, R> {

    /**
     * Applies this mapper to the given source.
     *
     * @param source source to be operated on
     */
    R apply(BaseSingle<T> source);
}
