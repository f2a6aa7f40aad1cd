package unnamed;

/**
 * A ThreadLocal that defaults to a value of 0.
 */
public final class ZeroLongThreadLocal extends ThreadLocal<Long> {
    /**
     * Each thread reads 0 until it sets its own value.
     */
    @Override
    public final Long initialValue() {
        return 0L;
    }
}
