package unnamed;

/** Comparisons that include equality. */
public class InclusiveComparator extends BaseOption {

    private static final long serialVersionUID = 5867946581318211330L;
    /**
     * Shared instance using the defaults (inclusive, 0). The public constructors still allow other
     * instances.
     */
    public static final InclusiveComparator INSTANCE = new InclusiveComparator();

    /** Creates an InclusiveComparator */
    public InclusiveComparator() {
        // Defaults to inclusive with a default value of 0.
        this(true, 0);
    }

    /**
     * Create an InclusiveComparator.
     */
    public InclusiveComparator(final boolean isInclusive, final int default_val) {
        super(isInclusive, default_val, true);
    }


    /**
     * Returns the shared instance.
     *
     * @return the shared InclusiveComparator
     */
    public static InclusiveComparator getInstance() {
        return INSTANCE;
    }

    /**
     * This function returns true if the first argument is less than
     * or equal to the second argument.
     *
     * @param x the first argument
     * @param y the second argument
     * @return true if x is less than or equal to y
     */
    public boolean lessOrEqual(final double x, final double y) {
        // If either argument is NaN, this returns false.
        return x <= y;
    }

    /**
     * Unboxes left, so a null Double throws NullPointerException.
     */
    public boolean lessOrEqual(final Double left, final double right) {
        return lessOrEqual(left.doubleValue(), right);
    }

    /**
     * This function returns true if the first argument is greater than
     * or equal to the second argument.
     *
     * @param x the first argument
     * @param y the second argument
     * @return true if x is greater than or equal to y
     */
    public boolean greaterOrEqual(final double x, final double y) {
        return x >= y;
    }

    /**
     * Unboxes left, so a null Double throws NullPointerException.
     */
    public boolean greaterOrEqual(final Double left, final double right) {
        return greaterOrEqual(left.doubleValue(), right);
    }
}
