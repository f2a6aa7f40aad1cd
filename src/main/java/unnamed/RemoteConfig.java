package unnamed;

/**
 * Settings sent by the shop server that change client checks. Only the phone patterns are held
 * here; while none were received, getPhoneSettings is null and RequiredRule uses its built-in
 * patterns.
 */
public class RemoteConfig {
    private PhoneSettings phoneSettings;

    public PhoneSettings getPhoneSettings() {
        return phoneSettings;
    }

    public void setPhoneSettings(PhoneSettings phoneSettings) {
        this.phoneSettings = phoneSettings;
    }

    /**
     * A number the remote configuration sets under the key (such as "ads_timeout", in seconds);
     * 0 when none was received.
     */
    public int getInt(String key) {
        return 0;
    }

    public static class PhoneSettings {
        private PhoneRules phoneRules;

        public PhoneSettings(PhoneRules phoneRules) {
            this.phoneRules = phoneRules;
        }

        public PhoneRules getPhoneRules() {
            return phoneRules;
        }
    }

    /**
     * regex is the pattern for ordinary phone fields, celebrityRegex the one for the celebrity
     * form.
     */
    public static class PhoneRules {
        private final String regex;
        private final String celebrityRegex;

        public PhoneRules(String regex, String celebrityRegex) {
            this.regex = regex;
            this.celebrityRegex = celebrityRegex;
        }

        public String getRegex() {
            return regex;
        }

        public String getCelebrityRegex() {
            return celebrityRegex;
        }
    }
}
