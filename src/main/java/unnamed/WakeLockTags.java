/*
 * Builds a string key for a wake lock from the process id, the lock object's identity hash and an
 * optional secondary name.
 */
package unnamed;

import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public class WakeLockTags {

    @RecentlyNonNull
    public static String buildWakeLockKey(@RecentlyNonNull PowerManager.WakeLock lockName, @RecentlyNonNull String secondaryName) {
        // The pid fills the high 32 bits and the identity hash the low 32. For example, pid 1 and
        // hash 5 give 4294967301.
        StringBuilder q = new StringBuilder("" + ((long) Process.myPid() << 32 | (long) System.identityHashCode(lockName)));
        // A null or empty secondary name appends nothing, leaving just the number.
        StringBuilder s = new StringBuilder("" + (TextUtils.isEmpty(secondaryName) ? "" : secondaryName));
        return q.append(s).toString();

    }
}
