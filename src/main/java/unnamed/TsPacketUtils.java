package unnamed;

public final class TsPacketUtils {

    /**
     * Returns the clock reference of the packet at startOfPacket for pcrPid, or
     * -9223372036854775807 (Long.MIN_VALUE + 1) when it has none or fewer than 5 bytes remain.
     */
    public static long readPcrTimestamp(PacketBuffer buffer, int startOfPacket, int pcrPid) {
        buffer.setPosition(startOfPacket);
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = buffer.readInt();
        // Requires no transport error, the expected PID, an adaptation field and the PCR flag.
        if ((8388608 & header) != 0 || ((2096896 & header) >> 8) != pcrPid || (header & 32) == 0 || buffer.readUnsignedByte() < 7 || buffer.bytesLeft() < 7 || (buffer.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        // The 6 bytes hold the 33-bit base and its extension. Only the base is returned.
        byte[] pcrBytes = new byte[6];
        buffer.readBytes(pcrBytes, 0, 6);
        return readPcrValue(pcrBytes);
    }

    /**
     * Returns the index of the first 0x47 sync byte in the range, or limitPosition when there is
     * none.
     */
    public static int findSyncByte(byte[] data, int startPosition, int limitPosition) {
        while (startPosition < limitPosition && data[startPosition] != 71) {
            startPosition++;
        }
        return startPosition;
    }

    // Assembles the 33-bit clock reference base from the leading PCR bytes.
    public static long readPcrValue(byte[] pcrBytes) {
        // Example: bytes 00 00 00 01 80 give (1 << 1) + (0x80 >> 7) = 3.
        return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9 | (pcrBytes[3] & 0xffL) << 1
                | (0xffL & pcrBytes[4]) >> 7;
    }
}
