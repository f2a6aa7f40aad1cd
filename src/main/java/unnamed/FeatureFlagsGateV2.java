/*
 * Same shape as the first gate, for FeatureFlagsV2: INSTANCE wraps one FeatureFlagsV2Factory with
 * Providers.ofInstance and Providers.memoize, and each static helper reads through INSTANCE.get.
 */
package unnamed;

public final class FeatureFlagsGateV2 implements Provider<FeatureFlagsV2> {
    public static final FeatureFlagsGateV2 INSTANCE = new FeatureFlagsGateV2();
    public final Provider<FeatureFlagsV2> provider;

    public FeatureFlagsGateV2() {
        Provider instanceProvider = Providers.ofInstance(new FeatureFlagsV2Factory());
        this.provider = Providers.memoize(instanceProvider);
    }

    @Override
    public final FeatureFlagsV2 get() {
        Provider<FeatureFlagsV2> provider = this.provider;
        return provider.get();
    }

    public static boolean enableFeatures() {
        FeatureFlagsV2 featureFlagsV2 = INSTANCE.get();
        // The return value is ignored, and enableFeatures answers true regardless of the flags.
        featureFlagsV2.defaultValue();
        return true;
    }

    public static boolean isFeatureEnabled() {
        FeatureFlagsV2 featureFlagsV2 = INSTANCE.get();
        return featureFlagsV2.isEnabled();
    }
}
