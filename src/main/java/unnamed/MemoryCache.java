package unnamed;

/**
 * A memory cache of V by K; the first commit names only its Params type.
 */
public interface MemoryCache<K, V> {

    /**
     * The parameters a memory cache is built with; the first commit holds no members of it.
     */
    interface Params {
    }
}
