package unnamed;

/**
 * The provider ProviderLookup finds for a class key; the first commit holds no members of it.
 */
public interface TypeProvider {
}
