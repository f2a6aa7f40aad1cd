package unnamed;

public class SuppressionAwareThrowable extends PlatformSupport {

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.h(cause, "cause");
        Intrinsics.h(exception, "exception");
        // Throwable.addSuppressed exists on Android only from API 19. An unknown SDK counts as new
        // enough, so a plain JVM takes the direct call. Older Android versions use the superclass
        // fallback.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive.
        static {
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                version = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                version = null;
            }
            sdkInt = version != null && version > 0 ? version : null;
        }
    }

    /**
     * Returns whether the current sdk code is at least the given version, or true when it is unknown.
     */
    public final boolean isSdkAtLeast(int minSdk) {
        Integer sdk = SdkVersion.sdkInt;
        return sdk == null || sdk >= minSdk;
    }
}
