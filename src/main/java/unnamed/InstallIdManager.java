/*
 * Stores a random install ID under SDKAppID, next to the package's last-update time under
 * LastUpdatedTime, and reuses the ID only while that saved time still matches the package's
 * current one. The constructor takes its context from a static field and computes appId at once.
 * The static cursor and phase counters are rewritten during each call, and their parity picks
 * which lookup branch the next call runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cardinalcommerce.a.setShadowLayer;

import java.util.UUID;

public final class InstallIdManager {
    public final Context appContext;
    public final PendingStore pendingStore = null;
    public SessionListener sessionListener;
    public String appId;

    /**
     * Static, so every instance shares them; only their parity steers the branches below.
     */
    public static int cursor;
    public static int phase = 1;

    public InstallIdManager() {
        this.appContext = setShadowLayer.a;
        this.appId = getOrCreateInstallId(this.appContext);
    }

    /**
     * Returns the stored ID when one exists and was saved with a nonzero time equal to the
     * package's current update time; otherwise it stores and returns a fresh UUID.
     */
    public final String getOrCreateInstallId(Context ctx) {
        long lastSaved = 0;
        long pkgUpdate = 0;
        KeyValueStore prefs = null;

        lookup:
        {
            int v1 = cursor;
            int v2 = (v1 & 0x37) - ~-(-(v1 ^ 0x37 | (v1 & 0x37))) - 1;
            phase = v2 % 128;
            // Both branches read the same keys. They differ only in the getPackageInfo flags and
            // in the fallback value (0 or 1) that pkgUpdate keeps when the package lookup throws.
            if (!(v2 % 2 == 0)) {
                prefs = KeyValueStore.getInstance(ctx);
                this.appId = prefs.getString("SDKAppID", null);
                lastSaved = prefs.getLong("LastUpdatedTime");
                pkgUpdate = 0;
                try {
                    pkgUpdate = ctx.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException ignore) {
                    // Leaves the labelled block early, which skips the counter update, with
                    // pkgUpdate still at its fallback.
                    break lookup;
                }
            } else {
                prefs = KeyValueStore.getInstance(ctx);
                this.appId = prefs.getString("SDKAppID", null);
                lastSaved = prefs.getLong("LastUpdatedTime");
                pkgUpdate = 1;
                try {
                    pkgUpdate = ctx.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 1).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException ignore) {
                    break lookup;
                }
            }
            int v0 = phase;
            int v3 = v0 & 0x23;
            int v4 = (v0 | 0x23) & ~v3;
            int v5 = v3 << 1;
            int v6 = ((v4 | v5) << 1) - (v4 ^ v5);
            cursor = v6 % 128;
            int t = v6 % 2;
        }

        String id = this.appId;
        boolean need = id != null && 69 != 19;
        if (need) {
            int v1 = phase;
            int v2 = v1 & 0x17;
            int v3 = v1 ^ 0x17 | v2;
            int v4 = (v2 ^ v3) + ((v2 & v3) << 1);
            cursor = v4 % 128;
            boolean b = v4 % 2 != 0;
            // A saved time of 0 never counts as a match, so an ID saved with 0 is always replaced.
            boolean sameTs = lastSaved != 0 && 90 != 53;
            if (sameTs) {
                v1 += 122;
                int v5 = v1 - 1;
                int v6 = v5 % 128;
                cursor = v6;
                int t = v5 % 2;
                // Example: a saved 5000 and a current 5000 return the stored ID; a saved 5000
                // after an update to 7000 falls through to a new ID.
                sameTs = lastSaved == pkgUpdate;
                if (sameTs) {
                    v6 += 75;
                    int v7 = v6 - 1 - 0 - 1;
                    phase = v7 % 128;
                    if (v7 % 2 == 0) {
                        int trap = 33 / 0;
                        return id;
                    }
                    return id;
                }
            }
        }

        // идентификатор отсутствует или приложение обновлялось — создаём новый
        String newId = UUID.randomUUID().toString();
        // Both keys are written together so the next call with an unchanged package time reuses
        // newId; this.appId still holds the value read from the store until the caller assigns the
        // result.
        prefs.putString("SDKAppID", newId);
        prefs.putLong("LastUpdatedTime", pkgUpdate);

        int r1 = cursor;
        int r2 = r1 & 7;
        int r3 = -(-(r1 ^ 7 | r2));
        int r4 = (r2 ^ r3) + ((r3 & r2) << 1);
        phase = r4 % 128;
        int s = r4 % 2;
        return newId;
    }
}
