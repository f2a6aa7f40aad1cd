package unnamed;

/**
 * The bot-protection sensor payload that sign-in, registration, password reset and campaign-code
 * requests carry in X-acf-sensor-data. No sensor SDK is part of this app, so the payload is
 * empty.
 */
public final class SensorDataProvider {
    private SensorDataProvider() {
    }

    public static String getSensorData() {
        return "";
    }
}
