/*
 * Closed integer range with step 1 whose equality, hashing and text treat every empty range, one
 * whose first exceeds its last, as the same value.
 */
package unnamed;

public final class IntRange extends IntStepRange {
    public static final Companion Companion = new Companion(null);
    /**
     * 1..0 is empty because its first value exceeds its last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final IntRange getEMPTY() {
            return IntRange.getEMPTY();
        }
    }

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public static final IntRange getEMPTY() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise both
        // bounds must match.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            IntRange intRange = (IntRange) obj;
            if (getFirst() != intRange.getFirst() || getLast() != intRange.getLast()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps the hash consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public Integer u() {
        return getLast();
    }

    public Integer x() {
        return getFirst();
    }
}
