/*
 * Message type contract that adds one getter returning its default SchemaInfo.
 */
package unnamed;

public interface DefaultInstanceHolder extends MessageLiteBase {
    SchemaInfo getDefaultInstance();
}
