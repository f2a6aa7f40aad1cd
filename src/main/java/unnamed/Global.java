package unnamed;

/**
 * The app-wide state kept for the signed-in customer: the app's settings ("Sp").
 */
public final class Global {
    private Global() {
    }

    public static SettingsStore getInstance() {
        return AppHolder.getComponent().getSettings();
    }
}
