package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

/**
 * <p>Boolean preference with a default value
 */
public final class BooleanPreference {

  /**
   * Set on the first getValue only. setValue leaves it unchanged, so a first getValue after
   * setValue still reads the store.
   */
  public boolean loaded;

  public boolean value;

  public final PreferenceStore preferences;

  public final String key;

  public final boolean defaultValue;

  /**
   * <p>Creates a boolean preference provider
   *
   * @param preferences Preference store
   * @param key         Key for the boolean value
   * @param defaultValue Default value used if the preference
   *                   has not been set yet
   */
  public BooleanPreference(final PreferenceStore preferences, final String key, final boolean defaultValue) {
    this.preferences = preferences;
    Intrinsics.checkNotNull(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /**
   * <p>Retrieves the value of the boolean preference. If the value
   * is in memory, it is returned from there and if not, it is retrieved
   * from shared preferences
   *
   * @return The value of the preference
   */
  public boolean getValue() {
    // Reads shared preferences once. Later changes written to the store by other code are not seen
    // through this object.
    if (!loaded) {
      loaded = true;
      value = preferences.getSharedPreferences().getBoolean(key, defaultValue);
    }

    return value;
  }

  /**
   * <p>Sets a new value for the boolean preference in memory and in the shared preferences.
   *
   * @param value New value to set
   */
  public void setValue(final boolean value) {
    final SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
    editor.putBoolean(key, value);
    editor.apply();

    // The in-memory copy is updated after apply() queues the write.
    this.value = value;
  }
}
