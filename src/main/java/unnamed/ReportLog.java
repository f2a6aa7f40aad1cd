package unnamed;

/**
 * A report log; it holds only its ReportLevel type.
 */
public final class ReportLog {

    /**
     * The level of a report message; it has no constants.
     */
    public enum ReportLevel {
    }
}
