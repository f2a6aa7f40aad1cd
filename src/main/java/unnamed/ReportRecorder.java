package unnamed;

/**
 * The recorder a ReportSink exposes; it has no members.
 */
public interface ReportRecorder {
}
