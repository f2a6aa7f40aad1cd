package unnamed;

/**
 * Immutable start/end pair. Nothing checks that start is not after end.
 */
public final class TimeRange {
    /**
     * Returns a new {@link TimeRange.Builder}.
     */
    public static TimeRange.Builder builder() {
        return new TimeRange.Builder();
    }

    /**
     * Returns a default instance with both values set to zero.
     */
    public static final TimeRange DEFAULT = builder().build();

    /**
     * Start of the range.
     */
    public final long start;

    /**
     * End of the range.
     */
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @k25(tag = 1)
    public long getStart() {
        return start;
    }

    @k25(tag = 2)
    public long getEnd() {
        return end;
    }

    /**
     * Builds a {@link TimeRange} with the given parameters.
     */
    public static final class Builder {

        /**
         * Fields left unset stay 0. Setters return this for chaining, and each build() returns a
         * new instance.
         */
        public long start = 0L;
        public long end = 0L;

        public TimeRange build() {
            return new TimeRange(this.start, this.end);
        }

        public TimeRange.Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public TimeRange.Builder setEnd(long end) {
            this.end = end;
            return this;
        }
    }
}
