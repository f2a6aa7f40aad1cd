/*
 * Encodes an EventRecord into one byte array: scheme and value as zero-terminated strings, then
 * duration and id as 4-byte big-endian numbers, then the raw data bytes. One buffer is reused by
 * each instance, so calls on the same instance must not overlap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class RecordSerializer {
    public final ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(512);
    public final DataOutputStream dataStream = new DataOutputStream(byteBuffer);

    public RecordSerializer() {
    }

    public static void writeString(DataOutputStream dataOut, String value) throws IOException {
        // writeBytes keeps only the low byte of each char, so characters above 255 lose their high
        // bits.
        dataOut.writeBytes(value);
        dataOut.writeByte(0);
    }

    public static void writeUint32(DataOutputStream dataOut, long value) throws IOException {
        // Keeps only the low 32 bits of value, high byte first; for example 0x0102030405 is
        // written as 02 03 04 05.
        dataOut.writeByte((int) (value >>> 24) & 0xFF);
        dataOut.writeByte((int) (value >>> 16) & 0xFF);
        dataOut.writeByte((int) (value >>> 8) & 0xFF);
        dataOut.writeByte((int) (value >>> 0) & 0xFF);
    }

    public byte[] serialize(EventRecord record) {
        // Clearing the shared buffer first keeps bytes of an earlier record out of this one.
        byteBuffer.reset();

        try {
            writeString(dataStream, record.scheme);
            String value = record.value;
            if (value == null) {
                value = "";
            }

            writeString(dataStream, value);
            writeUint32(dataStream, record.duration);
            writeUint32(dataStream, record.id);
            dataStream.write(record.data);
            dataStream.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return byteBuffer.toByteArray();
    }
}
