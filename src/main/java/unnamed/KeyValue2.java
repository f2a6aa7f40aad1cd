/*
 * Immutable pair of a String key and a String value.
 */
package unnamed;

public class KeyValue2 {
    public final String key;

    public final String value;

    public KeyValue2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
