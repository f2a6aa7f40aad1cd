package unnamed;

/**
 * Transforms a stream of type {@code U} into a stream of type {@code D}.
 *
 * @param <U> The element type of the stream that is to be transformed.
 * @param <D> The element type of the stream that is produced by the transformation.
 */
public interface Transformer<U, D> {

    /**
     * Returns a source of D elements built from the given upstream stream.
     */
    StreamSource<D> transform(ObservableStream<U> upstream);
}
