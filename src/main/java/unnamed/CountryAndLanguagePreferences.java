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
}
