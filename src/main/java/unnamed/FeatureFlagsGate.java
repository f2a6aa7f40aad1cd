/*
 * Exposes a FeatureFlags value through the static INSTANCE. Every static helper calls
 * INSTANCE.get, which delegates to a provider built by Providers.memoize over one
 * FeatureFlagsFactory.
 */
package unnamed;

public final class FeatureFlagsGate implements Provider<FeatureFlags> {
    public static final FeatureFlagsGate INSTANCE = new FeatureFlagsGate();
    public final Provider<FeatureFlags> provider;

    public FeatureFlagsGate() {
        Provider instanceProvider = Providers.ofInstance(new FeatureFlagsFactory());
        this.provider = Providers.memoize(instanceProvider);
    }

    @Override 
    public final FeatureFlags get() {
        Provider<FeatureFlags> provider = this.provider;
        return provider.get();
    }

    public static boolean enableFeatures() {
        FeatureFlags featureFlags = INSTANCE.get();
        // The result of defaultValue is discarded; the call is made only for its effects, and the
        // method always returns true.
        featureFlags.defaultValue();
        return true;
    }

    public static boolean isFeatureEnabled() {
        FeatureFlags featureFlags = INSTANCE.get();
        return featureFlags.isEnabled();
    }

    public static boolean isFeatureActive() {
        FeatureFlags featureFlags = INSTANCE.get();
        return featureFlags.isActive();
    }
}
