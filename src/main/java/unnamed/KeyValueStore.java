/*
 * Returns a list of string values for a given string and takes a KeyValue2 observer.
 */
package unnamed;

import java.util.List;

public interface KeyValueStore {
    List<String> getValues(String str);

    void setObserver(KeyValue2 keyValue);
}
