/*
 * Parses settings JSON by choosing a transform from its settings_version field, which builds a
 * timed entry from the data store and the JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsParser {

    public final DataStore dataStore;

    public SettingsParser(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public static SettingsTransform forVersion(int version) {
        // Any version other than 3 falls back to the default transform.
        if (version != 3) {
            return new DefaultSettingsTransform();
        }
        return new SettingsV3Transform();
    }

    public TimedEntry parseSettings(JSONObject jsonData) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not a number.
        return forVersion(jsonData.getInt("settings_version")).transform(this.dataStore, jsonData);
    }

}
