package unnamed;

/**
 * A report log; the first commit names only its ReportLevel type.
 */
public final class ReportLog {

    /**
     * The level of a report message; the first commit names none of its constants.
     */
    public enum ReportLevel {
    }
}
