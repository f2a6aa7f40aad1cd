/*
 * Names a HashMap from String keys to arbitrary values, adding no behaviour.
 */
package unnamed;

import java.util.HashMap;

public class StringObjectMap extends HashMap<String, Object> {
}
