/*
 * Maps a class key to a TypeProvider through findProvider.
 */
package unnamed;

public interface ProviderLookup {
    TypeProvider findProvider(Class<?> key);
}
