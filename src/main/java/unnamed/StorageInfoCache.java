/*
 * Process-wide cache of free space on the data directory and the external storage directory. The
 * first call that needs figures sets up the directories and StatFs objects under the lock, and
 * later reads refresh them once they are older than two minutes. One lock guards both setup and
 * refresh. The StatFs fields are volatile, so readers outside the lock see the latest objects.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class StorageInfoCache {
    /**
     * Two minutes, which is 120,000 ms.
     */
    public static final long CACHE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);
    public static StorageInfoCache instance;
    public volatile File dataDirectory;
    public volatile File externalDirectory;
    public volatile StatFs externalStatFs = null;
    public volatile StatFs internalStatFs = null;
    public volatile boolean initialized = false;
    public final Lock lock = new ReentrantLock();
    /**
     * Uptime in ms of the last refresh; it is written only by refreshStats, and both callers of
     * refreshStats hold the lock.
     */
    public long lastRefreshTime;

    public enum StorageType {
        INTERNAL,
        EXTERNAL
    }

    public static synchronized StorageInfoCache getInstance() {
        StorageInfoCache storageInfoCache;
        synchronized (StorageInfoCache.class) {
            if (instance == null) {
                instance = new StorageInfoCache();
            }
            storageInfoCache = instance;
        }
        return storageInfoCache;
    }

    public final void ensureInitialized() {
        // Double-checked: the volatile flag skips the lock once it is set, and the second check
        // stops two threads from both running setup.
        if (!this.initialized) {
            this.lock.lock();
            try {
                if (!this.initialized) {
                    this.dataDirectory = Environment.getDataDirectory();
                    this.externalDirectory = Environment.getExternalStorageDirectory();
                    refreshStats();
                    // Set last, so other threads see the flag only after the directories and stats
                    // are in place.
                    this.initialized = true;
                }
            } finally {
                this.lock.unlock();
            }
        }
    }

    @SuppressLint({"DeprecatedMethod"})
    public long getAvailableBytes(StorageType type) {
        ensureInitialized();
        refreshIfStale();
        StatFs stats = type == StorageType.INTERNAL ? this.internalStatFs : this.externalStatFs;
        if (stats != null) {
            // Free bytes = block size × available blocks; for example, 4096-byte blocks with 1000
            // free give 4,096,000.
            return stats.getBlockSizeLong() * stats.getAvailableBlocksLong();
        }
        // When there are no stats for that directory, the result reads as zero.
        return 0L;
    }

    public final void refreshIfStale() {
        // tryLock never waits: if another thread holds the lock, this call skips the refresh and
        // uses the stats as they are.
        if (this.lock.tryLock()) {
            try {
                // For example, if the last refresh was at uptime 10,000 ms, a call at 130,001 ms
                // comes 120,001 ms later and triggers a refresh.
                if (SystemClock.uptimeMillis() - this.lastRefreshTime > CACHE_TIMEOUT_MS) {
                    refreshStats();
                }
            } finally {
                this.lock.unlock();
            }
        }
    }

    // Unknown (zero) availability also counts as low.
    public boolean isLowOnSpace(StorageType type, long requiredBytes) {
        ensureInitialized();
        long available = getAvailableBytes(type);
        // For example, 500 bytes available with 1,000 required gives true.
        return available <= 0 || available < requiredBytes;
    }

    public final void refreshStats() {
        this.internalStatFs = refreshStatFs(this.internalStatFs, this.dataDirectory);
        this.externalStatFs = refreshStatFs(this.externalStatFs, this.externalDirectory);
        this.lastRefreshTime = SystemClock.uptimeMillis();
    }

    public final StatFs refreshStatFs(StatFs stats, File directory) {
        // A null or missing directory gives null stats.
        if (directory != null && directory.exists()) {
            try {
                if (stats == null) {
                    // The first call builds a StatFs; later calls restat the same object.
                    return createStatFs(directory.getAbsolutePath());
                }
                stats.restat(directory.getAbsolutePath());
                return stats;
            } catch (IllegalArgumentException e) {
                // Path cannot be queried; no stats are reported.
            } catch (Throwable th) {
                // Errors other than IllegalArgumentException are rethrown through ExceptionUtil.
                throw ExceptionUtil.propagate(th);
            }
        }
        return null;
    }

    public static StatFs createStatFs(String path) {
        return new StatFs(path);
    }
}
