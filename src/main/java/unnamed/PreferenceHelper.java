package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.seltavel.codex.models.ConversionSettingsModel;

/**
 * The session view of the app's preferences ("Sp"): what the request headers carry and whether a
 * customer is signed in. Everything is read from and written to the same file as
 * CountryAndLanguagePreferences, of which this is one.
 */
public class PreferenceHelper extends CountryAndLanguagePreferences {
    public PreferenceHelper(SharedPreferences preferences, Gson gson) {
        super(preferences, gson);
    }

    /**
     * The stored customer token, sent as the Authorization header; "" when nobody is signed in.
     */
    public synchronized String getAuthToken() {
        return getToken();
    }

    /**
     * The country the shop works in for this device ("0" until one is chosen).
     */
    public synchronized String getWorkingCountryId() {
        return getCountryId();
    }

    public synchronized String getWorkingLanguageCode() {
        return getLanguage();
    }

    public synchronized String getWorkingCurrencyCode() {
        return getCurrency();
    }

    /**
     * The customer's e-mail, which identifies the customer when an order is tracked.
     */
    public synchronized String getCustomerInfo() {
        return getCustomerEmail();
    }

    public ConversionSettingsModel getConversionSettings() {
        return getConversionData();
    }
}
