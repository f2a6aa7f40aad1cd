/*
 * Holds two schema instances. The full one is created reflectively when the class loads, and only
 * if the named class can be instantiated. The lite one is always created. getFullSchema throws
 * IllegalStateException when the reflective creation failed.
 */
package unnamed;

/** Helper class for retrieving protocol buffer schemas. */
public final class ProtobufSchemas {
  public static final qh8<?> FULL_SCHEMA_CANDIDATE;
  public static final qh8<?> LITE_SCHEMA = new com.google.android.gms.internal.measurement.b0();

  static {
    qh8<?> candidate = null;
    try {
      Class<?> messageSchemaClass = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      // Any failure here, whether the class is missing, has no usable constructor or fails the
      // cast, leaves candidate null.
      candidate = (qh8<?>) messageSchemaClass.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // The full runtime is not available; getFullSchema() will throw.
    }
    FULL_SCHEMA_CANDIDATE = candidate;
  }

  public static qh8<?> getFullSchema() {
    if (FULL_SCHEMA_CANDIDATE == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return FULL_SCHEMA_CANDIDATE;
  }

  public static qh8<?> getLiteSchema() {
    return LITE_SCHEMA;
  }
}
