/*
 * Zero-argument function object that returns CrashReporter.getInstance() on each call;
 * SensitiveDataLoggingInterceptor passes its INSTANCE to a lazy logger.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoggerFactory extends Lambda<CrashReporter> implements Function0<CrashReporter> {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
        super(0);
    }

    @Override
    public final CrashReporter invoke() {
        return CrashReporter.getInstance();
    }
}
