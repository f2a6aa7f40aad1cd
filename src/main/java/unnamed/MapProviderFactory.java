package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderFactory<K, V, V2> implements i42<Map<K, V2>> {

    public final Map<K, t25<V>> providers;

    public MapProviderFactory(Map<K, t25<V>> providers) {
        // Read-only view of the given map; later changes made to that map by its owner still show
        // through.
        this.providers = Collections.unmodifiableMap(providers);
    }

    /**
     * Returns the unmodifiable providers map.
     */
    public final Map<K, t25<V>> getProviders() {
        return providers;
    }

    public abstract static class ProviderMapBuilder<K, V, V2> {
        /**
         * Insertion-ordered. Putting an existing key again replaces its provider but keeps its
         * first position.
         */
        public final LinkedHashMap<K, t25<V>> map;

        public ProviderMapBuilder(int size) {
            map = uc1.b(size);
        }

        /**
         * Adds a key-provider pair.
         *
         * @param key the key of an entry in the map
         * @param providerOfValue the provider to add to the map
         */
        public ProviderMapBuilder<K, V, V2> put(
                K key, t25<V> providerOfValue) {

            map.put(
                    cu4.c(key, "key"),cu4.c(providerOfValue, "provider"));
            // Returns this so puts can be chained.
            return this;
        }
    }
}
