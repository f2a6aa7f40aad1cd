package unnamed;

/**
 * A memory cache of V by K; it holds only its Params type.
 */
public interface MemoryCache<K, V> {

    /**
     * The parameters a memory cache is built with; it has no members.
     */
    interface Params {
    }
}
