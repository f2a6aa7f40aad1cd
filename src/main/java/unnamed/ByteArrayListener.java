package unnamed;

/**
 * A {@link Listener} for byte arrays.
 */
public interface ByteArrayListener extends Listener<byte[]> {
}
