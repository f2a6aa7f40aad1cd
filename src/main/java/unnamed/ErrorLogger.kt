package unnamed

/**
 * The crash reporter, under the name the sign-in use cases and some screens give it.
 */
typealias ErrorLogger = CrashReporter
