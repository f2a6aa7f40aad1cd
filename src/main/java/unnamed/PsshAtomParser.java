/*
 * Parses a box stored in a byte array into its UUID, version and payload. parsePssh checks the
 * size, type and version fields and returns null on any mismatch; parseUuid wraps it to return
 * only the UUID.
 */
package unnamed;

import java.util.UUID;

public final class PsshAtomParser {
    public static UUID parseUuid(byte[] atom) {
        PsshInfo psshAtom = parsePssh(atom);
        if (psshAtom == null) {
            return null;
        }
        return PsshInfo.getUuid(psshAtom);
    }

    public static PsshInfo parsePssh(byte[] atom) {
        ByteArrayReader atomData = new ByteArrayReader(atom);
        // 32 bytes is the least a version-0 box can hold: 4 size, 4 type, 4 version, 16 UUID and 4
        // data-size bytes, with an empty payload.
        if (atomData.limit() < 32) {
            return null;
        }
        atomData.setPosition(0);
        // The first int is read before bytesLeft is taken, so it must equal the whole array
        // length; the second int must match a fixed type constant.
        if (atomData.readInt() != atomData.bytesLeft() + 4 || atomData.readInt() != 1886614376) {
            return null;
        }
        int version = AtomHeaders.parseVersion(atomData.readInt());
        if (version > 1) {
            Logger.warn("PsshAtomUtil", "Unsupported pssh version: " + version);
            return null;
        }
        // The most significant half is read first, then the least significant.
        UUID uuid = new UUID(atomData.readLong(), atomData.readLong());
        if (version == 1) {
            // Version 1 carries a count of 16-byte entries, which are skipped here; a count of 2
            // skips 32 bytes.
            atomData.skipBytes(atomData.readUnsignedIntToInt() * 16);
        }
        int dataSize = atomData.readUnsignedIntToInt();
        // The payload must fill the rest of the array exactly; a 40-byte version-0 box needs a
        // data size of 8.
        if (dataSize != atomData.bytesLeft()) {
            return null;
        }
        byte[] psshData = new byte[dataSize];
        atomData.readBytes(psshData, 0, dataSize);
        return new PsshInfo(uuid, version, psshData);
    }

    public static class PsshInfo {
        public final UUID uuid;
        public final int version;
        public final byte[] data;

        public PsshInfo(UUID uuid, int version, byte[] data) {
            this.uuid = uuid;
            this.version = version;
            this.data = data;
        }

        public static UUID getUuid(PsshInfo psshInfo) {
            return psshInfo.uuid;
        }
    }
}
