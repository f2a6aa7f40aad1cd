package unnamed;

/**
 * Country dependent limits of the phone and postal code rules. The address form writes them when
 * the country changes; PhoneNumberRule, PhoneNumberWithPrefixRule and ZipCodeRule read them when
 * they validate. A disabled rule lets any text pass.
 */
public final class ValidationConfig {
    private static boolean phoneRuleEnabled = true;
    private static int phoneLength = 10;
    private static boolean zipRuleEnabled = false;
    private static int zipLength = 5;

    private ValidationConfig() {
    }

    public static void setPhoneRuleEnabled(boolean enabled) {
        phoneRuleEnabled = enabled;
    }

    public static void setPhoneLength(int length) {
        phoneLength = length;
    }

    public static void setZipRuleEnabled(boolean enabled) {
        zipRuleEnabled = enabled;
    }

    public static void setZipLength(int length) {
        zipLength = length;
    }

    public static boolean isPhoneEnabled() {
        return phoneRuleEnabled;
    }

    public static int phoneLength() {
        return phoneLength;
    }

    public static boolean isZipCodeEnabled() {
        return zipRuleEnabled;
    }

    public static int zipCodeLength() {
        return zipLength;
    }
}
