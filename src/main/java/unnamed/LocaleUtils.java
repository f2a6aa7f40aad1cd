package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Locales from the culture names the shop uses ("en-US", "tr-TR") or from bare language codes
 * ("en").
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * "en-US" and "en_US" give English (United States), "en" gives English. An empty name gives
     * the device locale.
     */
    public static Locale toLocale(String cultureName) {
        if (TextUtils.isEmpty(cultureName)) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(cultureName.trim().replace('_', '-'));
    }

    public static Locale fromCultureName(String cultureName) {
        return toLocale(cultureName);
    }

    /**
     * True when the name starts with a known ISO 639 language code.
     */
    public static boolean isValidLocale(String cultureName) {
        if (TextUtils.isEmpty(cultureName)) {
            return false;
        }
        String language = toLocale(cultureName).getLanguage();
        return !language.isEmpty() && Arrays.asList(Locale.getISOLanguages()).contains(language);
    }

    /**
     * The device's culture name, as "en-US".
     */
    public static String getDefaultLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
