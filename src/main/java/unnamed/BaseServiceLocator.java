package unnamed;

import java.util.Set;

/**
 * A common skeleton for building a service locator out of a mapping of the Class key to a
 * {@link Provider} of the service.
 */
public abstract class BaseServiceLocator implements ServiceLocator {

    @Override
    public <T> T get(final Class<T> type) {
        Provider<T> provider = getProvider(type);
        // Returns null when no provider exists for the type.
        return provider == null ? null : provider.get();
    }

    @Override
    public <T> Set<T> getAll(Class<T> type) {
        // No null check here, so getSetProvider must return a provider for every type asked.
        return getSetProvider(type).get();
    }
}
