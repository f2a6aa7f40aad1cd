/*
 * Filters messages by a level and passes them to Android's Log under the tag ANI. The level lives
 * in one static field that every caller shares. The static methods and the Companion singleton
 * both read and write that same field. logLevel(...) must run before any error or info call,
 * because either call throws an uninitialized-property exception while the field is still null.
 */
package com.seltavel.ani;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AniLog {
    private static Ani.LogLevel logLevel;
    private static final String TAG = "ANI";
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion calls, as Kotlin callers (Ani) write them: AniLog.info(...).
    public static void error(String message) {
        Companion.error(message);
    }

    public static void info(String message) {
        Companion.info(message);
    }

    public static void logLevel(Ani.LogLevel level) {
        Companion.logLevel(level);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Verbose logs everything; any other level only logs messages of that level.
        public final void error(String message) {
            Ani.LogLevel level = logLevel;
            if (level == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logLevel");
            }
            // For example, with level Info an error message is dropped, while with Verbose or
            // Error it is logged; a null message is dropped at every level.
            if (level == Ani.LogLevel.Verbose || level == Ani.LogLevel.Error) {
                if (message != null) {
                    Log.e(TAG, message);
                }
            }
        }

        public final void info(String message) {
            Ani.LogLevel level = logLevel;
            if (level == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logLevel");
            }
            // Mirrors error: with level Error an info message is dropped, with Info or Verbose it
            // goes to Log.i.
            if (level == Ani.LogLevel.Verbose || level == Ani.LogLevel.Info) {
                if (message != null) {
                    Log.i(TAG, message);
                }
            }
        }

        public final void logLevel(Ani.LogLevel level) {
            // Rejects null, so once set the field stays non-null and later error or info calls
            // cannot throw.
            Intrinsics.checkNotNullParameter(level, "logLevel");
            logLevel = level;
        }
    }
}
