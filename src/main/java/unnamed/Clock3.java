package unnamed;

/**
 * The unit of now() depends on the implementation; nothing here fixes one.
 */
public interface Clock3 {

    /**
     * Returns the current time.
     */
    @ClockQualifier
    long now();
}
