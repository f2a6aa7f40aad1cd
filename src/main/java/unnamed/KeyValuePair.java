/*
 * AutoValue value type pairing a key string with a value string; of() builds it through the
 * generated AutoValue_KeyValuePair.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class KeyValuePair {
    public static KeyValuePair of(String key, String value) {
        return new AutoValue_KeyValuePair(key, value);
    }

    public abstract String getKey();

    public abstract String getValue();
}
