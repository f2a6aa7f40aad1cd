package unnamed;

/**
 * Creates a typed request from a name, a target class, a format and a transformer between T and
 * byte arrays.
 */
public interface RemoteRequestFactory {
    <T> zi6<T> createRequest(String name, Class<T> type, xx1 format, pi6<T, byte[]> transformer);
}
