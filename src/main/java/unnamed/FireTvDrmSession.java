/*
 * Holds a session key, an id and a provisioning flag. It also computes once, at class load,
 * whether the device reports "Amazon" in gq6.c together with one of two model strings in gq6.d.
 */
package unnamed;

import java.util.UUID;

public final class FireTvDrmSession implements p12 {
    public static final boolean isFireTv;
    public byte[] sessionKey;
    public UUID sessionId;
    public boolean provisioned;

    static {
        isFireTv = "Amazon".equals(gq6.c) ? "AFTM".equals(gq6.d) || "AFTB".equals(gq6.d) : false;
    }
}
