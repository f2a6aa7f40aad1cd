/*
 * Lookup table from each FeatureConfig.Feature constant, indexed by ordinal, to a case number from
 * 1 to 21. A switch over a feature can then branch on these fixed integers instead of on the
 * enum's ordinals.
 */
package unnamed;

/** Provides switch map for feature types */
public final class FeatureTypeSwitchMap {
    /**
     * Sized by the enum's value count, so every ordinal is a valid index. Any constant not
     * assigned below keeps the array default of 0, which matches none of the listed case numbers.
     */
    public static final int[] $SwitchMap$unnamed$FeatureConfig$Feature = new int[FeatureConfig.Feature.values().length];

    static {
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.RestrictiveDataFiltering.ordinal()] = 1;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.Instrument.ordinal()] = 2;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.CrashReport.ordinal()] = 3;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.CrashShield.ordinal()] = 4;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.ThreadCheck.ordinal()] = 5;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.ErrorReport.ordinal()] = 6;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.AnrReport.ordinal()] = 7;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.AAM.ordinal()] = 8;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.PrivacyProtection.ordinal()] = 9;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.SuggestedEvents.ordinal()] = 10;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.IntelligentIntegrity.ordinal()] = 11;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.ModelRequest.ordinal()] = 12;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.EventDeactivation.ordinal()] = 13;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.OnDeviceEventProcessing.ordinal()] = 14;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.OnDevicePostInstallEventProcessing.ordinal()] = 15;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.IapLogging.ordinal()] = 16;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.IapLoggingLib2.ordinal()] = 17;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.ChromeCustomTabsPrefetching.ordinal()] = 18;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.Monitoring.ordinal()] = 19;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.IgnoreAppSwitchToLoggedOut.ordinal()] = 20;
        $SwitchMap$unnamed$FeatureConfig$Feature[FeatureConfig.Feature.BypassAppSwitch.ordinal()] = 21;
    }
}
