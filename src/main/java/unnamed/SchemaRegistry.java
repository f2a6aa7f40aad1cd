/*
 * Process-wide cache of TypeSchema objects keyed by class, filled lazily by a
 * DefaultTypeSchemaFactory.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentMap<Class<?>, TypeSchema<?>> schemaCache = new ConcurrentHashMap();
    public final TypeSchemaFactory schemaFactory;

    public SchemaRegistry() {
        this.schemaFactory = new DefaultTypeSchemaFactory();
    }

    /**
     * Looks up the cache, builds a schema on a miss and publishes it with putIfAbsent. If two
     * threads race, both may build one, but each caller gets the schema stored first, so only one
     * schema per class is handed out.
     */
    public final <T> TypeSchema<T> schemaFor(Class<T> cls) {
        ArgumentChecks.checkNotNull(cls, "messageType");
        TypeSchema<?> schema = this.schemaCache.get(cls);
        if (schema == null) {
            schema = this.schemaFactory.createSchema(cls);
            ArgumentChecks.checkNotNull(cls, "messageType");
            ArgumentChecks.checkNotNull(schema, "schema");
            TypeSchema<?> existing = this.schemaCache.putIfAbsent(cls, schema);
            if (existing != null) {
                return (TypeSchema<T>) existing;
            }
        }
        return (TypeSchema<T>) schema;
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }
}
