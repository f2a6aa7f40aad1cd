package unnamed;

import com.google.gson.Gson;
import android.content.SharedPreferences;

import com.seltavel.codex.models.CountryAndLanguageModel;

/**
 * Guarda y lee la preferencia de país e idioma
 * */
public class CountryAndLanguagePreferences extends SettingsStore {
    public CountryAndLanguagePreferences(SharedPreferences preferences, Gson gson) {
        super(preferences, gson);
    }

    /**
     * Stored as a JSON string under the CS_COUNTRY_AND_LANG key. synchronized keeps a get and a
     * put on the same instance from interleaving.
     */
    public synchronized void setCountryAndLanguage(CountryAndLanguageModel value) {
        String json = gson.toJson(value, CountryAndLanguageModel.class);
        put(json, String.class, PreferenceKey.CS_COUNTRY_AND_LANG.getKey());
    }

    public synchronized CountryAndLanguageModel getCountryAndLanguage() {
        String json = (String) get(String.class, PreferenceKey.CS_COUNTRY_AND_LANG.getKey());
        // Must parse the format written by setCountryAndLanguage, using the same class.
        return gson.fromJson(json, CountryAndLanguageModel.class);
    }

    /** Remembers that a product page has been shown on this installation. */
    public synchronized void setProductDetailShown(boolean shown) {
        put(shown, Boolean.class, PreferenceKey.CS_PRODUCT_DETAIL_SHOWN.getKey());
    }

    /** The variant code of the product page shown last. */
    public synchronized void setLastProductCode(String code) {
        put(code, String.class, PreferenceKey.CS_LAST_PRODUCT_CODE.getKey());
    }

    /** The city search screen's remote settings, stored as JSON; null when never stored. */
    public synchronized CitySearchSettings getCitySearchSettings() {
        String json = (String) get(String.class, "CS_CITY_SEARCH_SETTINGS");
        return json == null ? null : gson.fromJson(json, CitySearchSettings.class);
    }

    /** True when the city search should open without raising the keyboard; false when unset. */
    public synchronized boolean shouldKeepKeyboardClosed() {
        return (Boolean) get(Boolean.class, "CS_CITY_SEARCH_KEEP_KEYBOARD_CLOSED");
    }

    /**
     * Set once the customer has been sent to the app's system settings to grant a permission.
     */
    public synchronized void setPermissionFlag(boolean sentToSettings) {
        put(sentToSettings, Boolean.class, PreferenceKey.CS_PERMISSION_FLAG.getKey());
    }

    /**
     * When the customer last answered the order reminder prompt, in epoch milliseconds.
     */
    public synchronized void setReminderTimestamp(long time) {
        put(time, Long.class, PreferenceKey.CS_REMINDER_TIMESTAMP.getKey());
    }

    /**
     * Whether an order screen goes back, rather than reloading, once its message is confirmed: a
     * guest's order was opened from a one-time tracking link, which does not load again.
     */
    public synchronized boolean shouldPressBack() {
        return !hasToken();
    }
}
