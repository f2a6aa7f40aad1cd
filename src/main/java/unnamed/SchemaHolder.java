/*
 * Holds two extension schemas: a fixed default schema and a full schema. The full schema is
 * created by reflection once, when the class loads, and is null if that class cannot be found or
 * instantiated.
 */
package unnamed;

public final class SchemaHolder {
  public static final ExtensionSchema<?> DEFAULT_SCHEMA = new com.google.android.gms.internal.icing.b();
  public static final ExtensionSchema<?> FULL_SCHEMA;

  private static ExtensionSchema<?> loadSchemaForFullRuntime() {
    try {
      return (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  public static ExtensionSchema<?> getFullSchema() {
    ExtensionSchema<?> schema = FULL_SCHEMA;
    if (schema != null) {
      return schema;
    }
    // When reflective loading failed, callers get this exception instead of a null schema.
    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
  }

  public static ExtensionSchema<?> getDefaultSchema() {
    return DEFAULT_SCHEMA;
  }

  static {
    FULL_SCHEMA = loadSchemaForFullRuntime();
  }
}
