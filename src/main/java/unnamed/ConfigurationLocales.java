/*
 * Gets a configuration's locales as a LocaleSet, from the locale list on API 24 and later or from
 * the single locale field before that.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

public final class ConfigurationLocales {
    public static LocaleSet getLocales(Configuration config) {
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleSet.fromLocaleList(config.getLocales());
        } else {
            return LocaleSet.fromLocale(config.locale);
        }
    }
}
