package unnamed;

/**
 * The provider ProviderLookup finds for a class key; it has no members.
 */
public interface TypeProvider {
}
