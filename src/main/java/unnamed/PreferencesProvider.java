package unnamed;

/**
 * Reaches the app's preferences ("Sp") from code that is not injected, such as the deep-link
 * router: the one CountryAndLanguagePreferences of the object graph.
 */
public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static CountryAndLanguagePreferences get() {
        return AppHolder.getComponent().getCountryAndLanguagePreferences();
    }
}
