/*
 * Dagger-style factory for TimeSource. provide() passes TimeSourceModule.timeSource() through
 * zt4.c with a non-null @Provides message, get() delegates to it, and create() returns the one
 * instance Holder keeps.
 */
package unnamed;

public final class DaggerFactory implements j42<TimeSource> {
    public static DaggerFactory create() {
        return Holder.get();
    }

    public static TimeSource provide() {
        return zt4.c(TimeSourceModule.timeSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimeSource get() {
        return provide();
    }

    public static final class Holder {
        public static final DaggerFactory instance = new DaggerFactory();

        public static DaggerFactory get() {
            return instance;
        }
    }
}
