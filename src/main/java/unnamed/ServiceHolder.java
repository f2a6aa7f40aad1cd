/*
 * Process-wide provider of one ServiceInterface, built by ServiceFactory and wrapped by Providers.
 * The static helpers forward to whatever get returns.
 */
package unnamed;

public final class ServiceHolder implements Provider<ServiceInterface> {

    public static final ServiceHolder INSTANCE = new ServiceHolder();

    public final Provider<ServiceInterface> delegate =
            Providers.wrap(
                    Providers.of(
            new ServiceFactory()));

    public static boolean initialize() {
        INSTANCE.get().initialize();

        // Returns true whenever initialize completes without throwing.
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }

    @Override
    public final ServiceInterface get() {
        return delegate.get();
    }
}
