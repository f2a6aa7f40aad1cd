/*
 * Process-wide cache that hands out one TaggedLogger per normalized name and creates it on first
 * request. Within this class the map is only used inside the synchronized getInstance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class InstanceRegistry {
    public static final Map<String, TaggedLogger> instances = new HashMap<>();

    public static synchronized TaggedLogger getInstance(String name) {
        // Names are normalized before lookup, so two inputs that normalize to the same key share
        // one logger.
        String key = StringNormalizer.normalize(name);
        TaggedLogger logger = instances.get(key);
        if (logger == null) {
            logger = new TaggedLogger(key);
            instances.put(key, logger);
        }
        return logger;
    }

    /**
     * Returns whatever getInstance stores under the key that StringNormalizer.normalize produces
     * for null.
     */
    public static TaggedLogger getDefaultInstance() {
        return getInstance(null);
    }
}
