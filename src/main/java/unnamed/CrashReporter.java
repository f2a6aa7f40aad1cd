package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's crash and error reporter. It writes to the device log (tag "CrashReporter"): log
 * lines, recorded exceptions with their stack traces, and the user id and custom keys set so far,
 * which are printed with every recorded exception. There is one reporter per process.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";

    public static final CrashReporter instance = new CrashReporter();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    public static CrashReporter get() {
        return instance;
    }

    public static CrashReporter instance() {
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /**
     * A throwable passed as a log line is written with its stack trace but not counted as
     * recorded.
     */
    public void log(Throwable throwable) {
        Log.i(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.e(TAG, "Recorded exception (user " + userId + ", keys " + customKeys + ")", throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void logError(Throwable throwable) {
        recordException(throwable);
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public void setUserIdentifier(String id) {
        setUserId(id);
    }
}
