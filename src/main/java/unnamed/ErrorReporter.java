/*
 * Deprecated error reporter reached through one shared instance; its two report methods take the
 * error's context, source, code, message, tag, details, level and lines, and have empty bodies.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

@Deprecated
public class ErrorReporter
{
    /**
     * Public and non-final, so other code can replace the object that getInstance returns.
     */
    public static ErrorReporter instance = new ErrorReporter();

    @RecentlyNonNull
    public static ErrorReporter getInstance()
    {
        return instance;
    }

    public void reportError(@RecentlyNonNull Context context, @RecentlyNonNull String source, int code, @RecentlyNonNull String message, @RecentlyNonNull String tag, @RecentlyNonNull String details, int level, @RecentlyNonNull List<String> lines) {}

    /**
     * Takes the same inputs as reportError plus a time value, and also does nothing.
     */
    public void reportErrorWithTime(@RecentlyNonNull Context context, @RecentlyNonNull String source, int code, @RecentlyNonNull String message, @RecentlyNonNull String tag, @RecentlyNonNull String details, int level, @RecentlyNonNull List<String> lines, long time) {}
}
