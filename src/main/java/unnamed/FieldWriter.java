package unnamed;

import java.io.IOException;

/** Writes values of described fields. */
public interface FieldWriter {
    /** Writes {@code field} {@link Object} value. */
    FieldWriter writeObject(FieldDescriptor field, Object value) throws IOException;

    /** Writes {@code field} boolean value. */
    FieldWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;

    /** Writes {@code field} int value. */
    FieldWriter writeInt(FieldDescriptor field, int value) throws IOException;

    /** Writes {@code field} long value. */
    FieldWriter writeLong(FieldDescriptor field, long value) throws IOException;
}
